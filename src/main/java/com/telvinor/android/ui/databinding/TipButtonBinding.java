/*
 * Wraps the tip_button layout, whose root is itself a TakeawayButton. The binding holds only that
 * root and looks up no children.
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

public final class TipButtonBinding implements ViewBinding {
  @NonNull
  private final TakeawayButton rootView;

  private TipButtonBinding(@NonNull TakeawayButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new button. It is added to only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.tip_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipButtonBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root fails here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException.
    return new TipButtonBinding((TakeawayButton) rootView);
  }
}
