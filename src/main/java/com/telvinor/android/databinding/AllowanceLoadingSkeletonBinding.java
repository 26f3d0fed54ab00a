package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

/**
 * Holds the root of the allowance_loading_skeleton layout, which the including layouts show or hide as a whole.
 */
public final class AllowanceLoadingSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AllowanceLoadingSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allowance_loading_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AllowanceLoadingSkeletonBinding((LinearLayout) rootView);
  }
}
