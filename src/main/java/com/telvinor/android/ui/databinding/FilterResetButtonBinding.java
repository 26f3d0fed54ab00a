/*
 * Binds the filter reset layout, whose only view is a button that acts as the root. The inflate
 * overloads create it, optionally attach it, and pass it to bind, which null-checks the view and
 * casts it to the button type.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FilterResetButtonBinding implements ViewBinding {
  @NonNull
  private final TakeawayButton rootView;

  private FilterResetButtonBinding(@NonNull TakeawayButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterResetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterResetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attach is false, parent only sets layout parameters; attachToParent true requires
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.filter_reset_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterResetButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not the expected button type causes ClassCastException here.
    return new FilterResetButtonBinding((TakeawayButton) rootView);
  }
}
