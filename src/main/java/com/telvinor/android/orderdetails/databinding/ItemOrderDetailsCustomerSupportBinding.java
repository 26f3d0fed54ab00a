package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;

/**
 * Binding for the customer support item, holding the FrameLayout that the screen puts its support fragment in.
 */
public final class ItemOrderDetailsCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout customerSupportContainer;

  private ItemOrderDetailsCustomerSupportBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout customerSupportContainer) {
    this.rootView = rootView;
    this.customerSupportContainer = customerSupportContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customerSupportContainer;
      FrameLayout customerSupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportContainer == null) {
        break missingId;
      }

      return new ItemOrderDetailsCustomerSupportBinding((LinearLayout) rootView, customerSupportContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
