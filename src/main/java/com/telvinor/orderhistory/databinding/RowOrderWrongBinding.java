/*
 * Follows the same pattern for row_order_wrong, whose root is a FrameLayout. inflate creates the
 * tree, optionally adds it to the parent, and bind wraps the root without looking up any children,
 * so getRoot is all the binding exposes.
 */
package com.telvinor.orderhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.orderhistory.R;

/**
 * A view binding for row_order_wrong.xml.
 */
public final class RowOrderWrongBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RowOrderWrongBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the add happens below, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.row_order_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderWrongBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Reached only when a Java caller ignores the @NonNull contract; the message names the
      // argument.
      throw new NullPointerException("rootView");
    }

    return new RowOrderWrongBinding((FrameLayout) rootView);
  }
}
