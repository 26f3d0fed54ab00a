/*
 * Binds the filter radio group layout, exposing only its LinearLayout root and no child views.
 * Inflation creates the view, optionally attaches it, and passes it to bind, which checks for null
 * and casts.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class FilterRadiogroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FilterRadiogroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; a true attachToParent relies on parent being non-null
    // when addView runs.
    View root = inflater.inflate(R.layout.filter_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRadiogroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, otherwise ClassCastException is thrown.
    return new FilterRadiogroupBinding((LinearLayout) rootView);
  }
}
