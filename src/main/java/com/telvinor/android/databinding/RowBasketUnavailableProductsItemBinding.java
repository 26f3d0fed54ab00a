/*
 * Binds the icon and message views of one inflated item layout whose root is a ConstraintLayout.
 * inflate builds the layout and forwards its root to bind, which locates the icon first and the
 * message second. Either view missing aborts with a NullPointerException that names it, so the
 * constructor only ever receives non-null children.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketUnavailableProductsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView basketUnavailableProductIcon;

  @NonNull
  public final TakeawayTextView basketUnavailableProductMessage;

  private RowBasketUnavailableProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView basketUnavailableProductIcon,
      @NonNull TakeawayTextView basketUnavailableProductMessage) {
    this.rootView = rootView;
    this.basketUnavailableProductIcon = basketUnavailableProductIcon;
    this.basketUnavailableProductMessage = basketUnavailableProductMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the later addView handles attachment, so the row root
    // is what gets returned.
    View root = inflater.inflate(R.layout.row_basket_unavailable_products_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketUnavailableProductsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.basketUnavailableProductIcon;
      // The lookup is generic, so a view of another class stored under this id would fail at this
      // assignment with ClassCastException.
      AppCompatImageView basketUnavailableProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductIcon == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketUnavailableProductMessage;
      TakeawayTextView basketUnavailableProductMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketUnavailableProductMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowBasketUnavailableProductsItemBinding((ConstraintLayout) rootView,
          basketUnavailableProductIcon, basketUnavailableProductMessage);
    }
    // If the icon is found but the message is not, id holds the message's id, and that name
    // appears in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
