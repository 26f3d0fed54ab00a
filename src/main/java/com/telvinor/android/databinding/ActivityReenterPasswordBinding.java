/*
 * Inflates the re-enter-password layout, whose root is a single FrameLayout that also serves as
 * the container field. bind does no child lookups, so it cannot fail on a missing ID; it only
 * rejects a null root and casts.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class ActivityReenterPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout reenterPasswordContainer;

  private ActivityReenterPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout reenterPasswordContainer) {
    this.rootView = rootView;
    this.reenterPasswordContainer = reenterPasswordContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reenter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReenterPasswordBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast without error and be stored, since no
    // lookup step follows to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. The cast requires the layout root to be a FrameLayout.
    FrameLayout reenterPasswordContainer = (FrameLayout) rootView;

    return new ActivityReenterPasswordBinding((FrameLayout) rootView, reenterPasswordContainer);
  }
}
