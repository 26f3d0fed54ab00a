/*
 * Binds a side dish item layout whose root is a TakeawayProductSideDishItemView, exposed both
 * through getRoot and through the field testProductSideDishItemView, which hold the same object.
 * inflate builds the view detached, optionally attaches it, and passes it to bind.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView;

import java.util.Objects;

public final class ProductSidedishViewBinding implements ViewBinding {
  @NonNull
  private final TakeawayProductSideDishItemView rootView;

  @NonNull
  public final TakeawayProductSideDishItemView testProductSideDishItemView;

  private ProductSidedishViewBinding(@NonNull TakeawayProductSideDishItemView rootView,
      @NonNull TakeawayProductSideDishItemView testProductSideDishItemView) {
    this.rootView = rootView;
    this.testProductSideDishItemView = testProductSideDishItemView;
  }

  @Override
  @NonNull
  public TakeawayProductSideDishItemView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root receives no layout parameters from a container, so they are
   * assigned only when it is later added to one.
   */
  @NonNull
  public static ProductSidedishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.product_sidedish_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Requires a non-null root of the item view type, checking for null first because a cast of null
   * would succeed.
   */
  @NonNull
  public static ProductSidedishViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    TakeawayProductSideDishItemView testProductSideDishItemView = (TakeawayProductSideDishItemView) rootView;

    return new ProductSidedishViewBinding((TakeawayProductSideDishItemView) rootView, testProductSideDishItemView);
  }
}
