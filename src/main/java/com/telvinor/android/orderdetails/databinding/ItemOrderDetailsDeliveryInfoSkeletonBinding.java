/*
 * Wraps the delivery-info skeleton layout, exposing only its ConstraintLayout root and no child
 * views. bind does no ID lookups, so any non-null view tree whose root is a ConstraintLayout is
 * accepted.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsDeliveryInfoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOrderDetailsDeliveryInfoSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_order_details_delivery_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and store a null root, so this check makes a null
    // argument fail with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ItemOrderDetailsDeliveryInfoSkeletonBinding((ConstraintLayout) rootView);
  }
}
