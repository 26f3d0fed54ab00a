/*
 * Wraps the inflated row_order_skeleton layout, whose top-level view is a ShimmerFrameLayout, so
 * callers get that root with its real type. Both inflate overloads build the view tree and pass it
 * to bind. The class has no child fields, so bind only null-checks and casts the root and does no
 * id searches.
 */
package com.telvinor.orderhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.orderhistory.R;

public final class RowOrderSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private RowOrderSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, while adding
    // the view stays a separate step. A caller passing attachToParent true must therefore give a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_order_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with a ClassCastException.
    return new RowOrderSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
