/*
 * Wraps the aa_verified_item layout, whose single view is a TakeawayTextView that serves as the
 * root; no other views are looked up.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AaVerifiedItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private AaVerifiedItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AaVerifiedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, and attaching happens only in the addView
   * step below, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AaVerifiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aa_verified_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaVerifiedItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding is just a cast of the root, so a layout whose top view is not a TakeawayTextView
    // fails here with ClassCastException.
    return new AaVerifiedItemBinding((TakeawayTextView) rootView);
  }
}
