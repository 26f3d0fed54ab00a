/*
 * Binds a side dish checkbox item layout whose root is itself the
 * TakeawayProductSideDishCheckboxItemView, exposed both as the root and as checkboxContainer.
 * inflate creates the view detached, optionally adds it to a parent, and passes it to bind.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayProductSideDishCheckboxItemView;

import java.util.Objects;

public final class ProductSidedishCheckboxItemViewBinding implements ViewBinding {
  @NonNull
  private final TakeawayProductSideDishCheckboxItemView rootView;

  /**
   * Same object as the root; bind assigns it from the root view rather than searching for a child.
   */
  @NonNull
  public final TakeawayProductSideDishCheckboxItemView checkboxContainer;

  private ProductSidedishCheckboxItemViewBinding(
      @NonNull TakeawayProductSideDishCheckboxItemView rootView,
      @NonNull TakeawayProductSideDishCheckboxItemView checkboxContainer) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
  }

  @Override
  @NonNull
  public TakeawayProductSideDishCheckboxItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishCheckboxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.product_sidedish_checkbox_item_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ProductSidedishCheckboxItemViewBinding bind(@NonNull View rootView) {
    // The null check comes first because casting null succeeds, so without it a null root would
    // yield a binding that holds nulls. A root of any other view type throws ClassCastException at
    // the cast.
    Objects.requireNonNull(rootView, "rootView");
    TakeawayProductSideDishCheckboxItemView checkboxContainer = (TakeawayProductSideDishCheckboxItemView) rootView;

    return new ProductSidedishCheckboxItemViewBinding((TakeawayProductSideDishCheckboxItemView) rootView, checkboxContainer);
  }
}
