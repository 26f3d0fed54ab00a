package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;

/**
 * Binding for the short receipt item: the restaurant, the order number, the item rows, the total and its two buttons.
 */
public final class ItemOrderDetailsShortReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView restaurantLogoImageView;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final LinearLayout itemsListLayout;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final Button openFullReceiptButton;

  @NonNull
  public final Button orderAgainButton;

  private ItemOrderDetailsShortReceiptBinding(@NonNull LinearLayout rootView, @NonNull ImageView restaurantLogoImageView, @NonNull TextView restaurantNameTextView, @NonNull TextView orderNumberTextView, @NonNull LinearLayout itemsListLayout, @NonNull TextView totalLabelTextView, @NonNull TextView totalAmountTextView, @NonNull Button openFullReceiptButton, @NonNull Button orderAgainButton) {
    this.rootView = rootView;
    this.restaurantLogoImageView = restaurantLogoImageView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.itemsListLayout = itemsListLayout;
    this.totalLabelTextView = totalLabelTextView;
    this.totalAmountTextView = totalAmountTextView;
    this.openFullReceiptButton = openFullReceiptButton;
    this.orderAgainButton = orderAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_short_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restaurantLogoImageView;
      ImageView restaurantLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogoImageView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.itemsListLayout;
      LinearLayout itemsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsListLayout == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.openFullReceiptButton;
      Button openFullReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (openFullReceiptButton == null) {
        break missingId;
      }

      id = R.id.orderAgainButton;
      Button orderAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainButton == null) {
        break missingId;
      }

      return new ItemOrderDetailsShortReceiptBinding((LinearLayout) rootView, restaurantLogoImageView, restaurantNameTextView, orderNumberTextView, itemsListLayout, totalLabelTextView, totalAmountTextView, openFullReceiptButton, orderAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
