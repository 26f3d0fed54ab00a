/*
 * Binds a side dish spinner item layout whose root is a TakeawayProductSideDishSpinnerItemView and
 * which exposes no child views, so the binding holds only that root for getRoot.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayProductSideDishSpinnerItemView;

import java.util.Objects;

public final class ProductSidedishSpinnerItemViewBinding implements ViewBinding {
  @NonNull
  private final TakeawayProductSideDishSpinnerItemView rootView;

  private ProductSidedishSpinnerItemViewBinding(
      @NonNull TakeawayProductSideDishSpinnerItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayProductSideDishSpinnerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishSpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the inflater's layout parameters. It receives the view only when
   * attachToParent is true, and in that case it must be non-null.
   */
  @NonNull
  public static ProductSidedishSpinnerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.product_sidedish_spinner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Throws NullPointerException for a null root and ClassCastException for a root of another view
   * type.
   */
  @NonNull
  public static ProductSidedishSpinnerItemViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new ProductSidedishSpinnerItemViewBinding((TakeawayProductSideDishSpinnerItemView) rootView);
  }
}
