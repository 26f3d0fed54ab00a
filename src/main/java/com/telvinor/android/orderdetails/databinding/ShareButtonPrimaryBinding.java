/*
 * Wraps a layout whose root element is a single TakeawayButton; there are no child fields, so the
 * button is reached through getRoot. bind only checks for null and casts.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class ShareButtonPrimaryBinding implements ViewBinding {
  @NonNull
  private final TakeawayButton rootView;

  private ShareButtonPrimaryBinding(@NonNull TakeawayButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareButtonPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the button itself rather than parent.
    View root = inflater.inflate(R.layout.share_button_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareButtonPrimaryBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ShareButtonPrimaryBinding((TakeawayButton) rootView);
  }
}
