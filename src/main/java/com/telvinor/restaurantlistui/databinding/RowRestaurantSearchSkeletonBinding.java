/*
 * Wraps the restaurant search skeleton row layout, rooted in a ShimmerFrameLayout, as a
 * ViewBinding; every factory path ends in bind, which rejects null and casts the root.
 */
package com.telvinor.restaurantlistui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.restaurantlistui.R;

public final class RowRestaurantSearchSkeletonBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  private RowRestaurantSearchSkeletonBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static RowRestaurantSearchSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowRestaurantSearchSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below, not by inflate, so the returned view is always the inflated
    // row itself; a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.row_restaurant_search_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowRestaurantSearchSkeletonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a ShimmerFrameLayout throws ClassCastException here, so this binding
    // only fits layouts with that root type.
    return new RowRestaurantSearchSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
