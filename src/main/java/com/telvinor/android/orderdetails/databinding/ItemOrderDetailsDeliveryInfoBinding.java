package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.DeliveryInfoCard;

/**
 * Binding for the delivery info item; its single required child is the DeliveryInfoCard.
 */
public final class ItemOrderDetailsDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeliveryInfoCard orderDeliveryInfoView;

  private ItemOrderDetailsDeliveryInfoBinding(@NonNull LinearLayout rootView, @NonNull DeliveryInfoCard orderDeliveryInfoView) {
    this.rootView = rootView;
    this.orderDeliveryInfoView = orderDeliveryInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderDeliveryInfoView;
      DeliveryInfoCard orderDeliveryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryInfoView == null) {
        break missingId;
      }

      return new ItemOrderDetailsDeliveryInfoBinding((LinearLayout) rootView, orderDeliveryInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
