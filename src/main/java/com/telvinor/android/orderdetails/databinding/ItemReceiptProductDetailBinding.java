package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.orderdetails.R;

public final class ItemReceiptProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemQuantityTextView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final TextView itemSidesTextView;

  @NonNull
  public final TextView itemNoteTextView;

  @NonNull
  public final TextView itemPriceTextView;

  private ItemReceiptProductDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemQuantityTextView, @NonNull TextView itemNameTextView, @NonNull TextView itemSidesTextView, @NonNull TextView itemNoteTextView, @NonNull TextView itemPriceTextView) {
    this.rootView = rootView;
    this.itemQuantityTextView = itemQuantityTextView;
    this.itemNameTextView = itemNameTextView;
    this.itemSidesTextView = itemSidesTextView;
    this.itemNoteTextView = itemNoteTextView;
    this.itemPriceTextView = itemPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptProductDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemQuantityTextView;
      TextView itemQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityTextView == null) {
        break missingId;
      }

      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.itemSidesTextView;
      TextView itemSidesTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSidesTextView == null) {
        break missingId;
      }

      id = R.id.itemNoteTextView;
      TextView itemNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNoteTextView == null) {
        break missingId;
      }

      id = R.id.itemPriceTextView;
      TextView itemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextView == null) {
        break missingId;
      }

      return new ItemReceiptProductDetailBinding((LinearLayout) rootView, itemQuantityTextView, itemNameTextView, itemSidesTextView, itemNoteTextView, itemPriceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
