/*
 * Binds the category skeleton layout, whose root is a FrameLayout with no referenced children. The
 * inflate overloads build the view, optionally attach it, and pass it to bind, which only checks
 * for null and casts.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class CategoryItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CategoryItemSkeletonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, parent supplies only layout parameters, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.category_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other type throws ClassCastException.
    return new CategoryItemSkeletonBinding((FrameLayout) rootView);
  }
}
