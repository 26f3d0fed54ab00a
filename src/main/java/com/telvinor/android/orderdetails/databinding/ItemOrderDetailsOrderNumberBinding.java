/*
 * Binds a layout whose root is an OrderNumberView; the orderNumberView field and getRoot both
 * return that root object. No child IDs are looked up, so bind succeeds for any non-null
 * OrderNumberView.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.OrderNumberView;

public final class ItemOrderDetailsOrderNumberBinding implements ViewBinding {
  @NonNull
  private final OrderNumberView rootView;

  @NonNull
  public final OrderNumberView orderNumberView;

  private ItemOrderDetailsOrderNumberBinding(@NonNull OrderNumberView rootView,
      @NonNull OrderNumberView orderNumberView) {
    this.rootView = rootView;
    this.orderNumberView = orderNumberView;
  }

  @Override
  @NonNull
  public OrderNumberView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsOrderNumberBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same instance as rootView; a root of another type throws ClassCastException here.
    OrderNumberView orderNumberView = (OrderNumberView) rootView;

    return new ItemOrderDetailsOrderNumberBinding((OrderNumberView) rootView, orderNumberView);
  }
}
