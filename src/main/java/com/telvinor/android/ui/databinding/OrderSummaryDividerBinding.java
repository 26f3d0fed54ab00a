/*
 * Wraps the order summary divider layout, which binds no child views, so the binding carries only
 * its root view.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

import java.util.Objects;

public final class OrderSummaryDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OrderSummaryDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attaching off so it can supply layout parameters for
   * the root. The view is added to the parent afterwards only when attachToParent is true, and
   * that case needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static OrderSummaryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.order_summary_divider, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OrderSummaryDividerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new OrderSummaryDividerBinding(rootView);
  }
}
