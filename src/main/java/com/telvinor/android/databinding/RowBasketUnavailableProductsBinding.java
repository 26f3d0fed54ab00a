/*
 * Binds the bottom message text and the LinearLayout container of an inflated FrameLayout-rooted
 * layout to final fields. Callers either go through an inflate overload, which inflates and then
 * calls bind, or call bind on a view they already hold. The message is looked up and checked
 * before the container, and either one missing makes bind throw instead of returning.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketUnavailableProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketUnavailableProductsBottomMessage;

  @NonNull
  public final LinearLayout basketUnavailableProductsContainer;

  private RowBasketUnavailableProductsBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketUnavailableProductsBottomMessage,
      @NonNull LinearLayout basketUnavailableProductsContainer) {
    this.rootView = rootView;
    this.basketUnavailableProductsBottomMessage = basketUnavailableProductsBottomMessage;
    this.basketUnavailableProductsContainer = basketUnavailableProductsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, if requested, happens below through addView,
    // so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.row_basket_unavailable_products, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketUnavailableProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.basketUnavailableProductsBottomMessage;
      TakeawayTextView basketUnavailableProductsBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductsBottomMessage == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketUnavailableProductsContainer;
      LinearLayout basketUnavailableProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductsContainer == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new RowBasketUnavailableProductsBinding((FrameLayout) rootView,
          basketUnavailableProductsBottomMessage, basketUnavailableProductsContainer);
    }
    // Names the id that failed. If the message text is found but the container is not, id was last
    // set to the container's id, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
