/*
 * Binds the dine-in info item layout: a ConstraintLayout root with one DineInInfoCard child, found
 * by ID in bind. Both inflate overloads go through bind, so a layout lacking the card throws a
 * NullPointerException naming the missing ID instead of returning a binding.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.DineInInfoCard;

public final class ItemOrderDetailsDineinInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DineInInfoCard orderDineInInfoView;

  private ItemOrderDetailsDineinInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DineInInfoCard orderDineInInfoView) {
    this.rootView = rootView;
    this.orderDineInInfoView = orderDineInInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDineinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDineinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_dinein_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDineinInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup; on null the break leaves id set to R.id.orderDineInInfoView for
      // the error message.
      id = R.id.orderDineInInfoView;
      DineInInfoCard orderDineInInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderDineInInfoView == null) {
        break missingId;
      }

      // The root is cast only after the card was found, so a missing card is reported before a
      // wrong root type would be.
      return new ItemOrderDetailsDineinInfoBinding((ConstraintLayout) rootView,
          orderDineInInfoView);
    }
    // Converts the ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
