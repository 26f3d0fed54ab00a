/*
 * Wraps the header skeleton row layout, whose root is a ShimmerFrameLayout, behind the ViewBinding
 * interface. Both inflate overloads end in bind, which null-checks and casts the root view.
 */
package com.telvinor.restaurantlistui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.restaurantlistui.R;

public final class RowHeaderItemSkeletonBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  private RowHeaderItemSkeletonBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static RowHeaderItemSkeletonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowHeaderItemSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // bind then gets the row root rather than the parent; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.row_header_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowHeaderItemSkeletonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowHeaderItemSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
