/*
 * Binds the badge layout, which consists of a single text view root with no children to look up.
 * Inflation passes through to bind, and bind only null-checks and casts the root before wrapping
 * it.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class BadgeBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private BadgeBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView call below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not the badge's text view type throws ClassCastException here.
    return new BadgeBinding((TakeawayTextView) rootView);
  }
}
