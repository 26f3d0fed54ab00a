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
import com.telvinor.android.ui.widget.PickupInfoCard;

/**
 * Binding for the pickup info item; its single required child is the PickupInfoCard.
 */
public final class ItemOrderDetailsPickupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickupInfoCard orderPickupInfoView;

  private ItemOrderDetailsPickupInfoBinding(@NonNull LinearLayout rootView, @NonNull PickupInfoCard orderPickupInfoView) {
    this.rootView = rootView;
    this.orderPickupInfoView = orderPickupInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_pickup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderPickupInfoView;
      PickupInfoCard orderPickupInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderPickupInfoView == null) {
        break missingId;
      }

      return new ItemOrderDetailsPickupInfoBinding((LinearLayout) rootView, orderPickupInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
