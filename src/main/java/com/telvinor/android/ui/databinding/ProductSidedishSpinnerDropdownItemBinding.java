/*
 * Binds a spinner dropdown item layout made of a single TakeawayTextView, available both as the
 * root and as text1. inflate creates it detached, optionally adds it to a parent, and binds it.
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

import java.util.Objects;

public final class ProductSidedishSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  /**
   * This is the root view itself, not a child found by id.
   */
  @NonNull
  public final TakeawayTextView text1;

  private ProductSidedishSpinnerDropdownItemBinding(@NonNull TakeawayTextView rootView,
      @NonNull TakeawayTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.product_sidedish_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Rejects null before casting, since a cast of null would pass silently. A root that is not a
   * TakeawayTextView throws ClassCastException.
   */
  @NonNull
  public static ProductSidedishSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    TakeawayTextView text1 = (TakeawayTextView) rootView;

    return new ProductSidedishSpinnerDropdownItemBinding((TakeawayTextView) rootView, text1);
  }
}
