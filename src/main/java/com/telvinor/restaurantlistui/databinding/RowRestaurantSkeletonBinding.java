/*
 * Binds the restaurant skeleton row layout, whose root is a ShimmerFrameLayout, through the
 * ViewBinding interface; the one-argument inflate passes a null parent and no attach, and every
 * path ends in bind.
 */
package com.telvinor.restaurantlistui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.restaurantlistui.R;

public final class RowRestaurantSkeletonBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  private RowRestaurantSkeletonBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static RowRestaurantSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowRestaurantSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps parent-derived layout params while returning the row root;
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.row_restaurant_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowRestaurantSkeletonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ShimmerFrameLayout.
    return new RowRestaurantSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
