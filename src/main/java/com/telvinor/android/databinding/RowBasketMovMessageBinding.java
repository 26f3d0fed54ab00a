/*
 * Holds typed references to the four child views of one inflated row layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and then hand its root to
 * bind, which can also be called directly on an already inflated view. bind searches the children
 * in a fixed order and throws on the first one it cannot find, so any returned binding has every
 * field set.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketMovMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout basketItemMovBox;

  @NonNull
  public final TakeawayTextView basketItemMovMessage;

  @NonNull
  public final TakeawayTextView basketItemMovRemaining;

  @NonNull
  public final TakeawayTextView basketItemMovTitle;

  private RowBasketMovMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout basketItemMovBox, @NonNull TakeawayTextView basketItemMovMessage,
      @NonNull TakeawayTextView basketItemMovRemaining,
      @NonNull TakeawayTextView basketItemMovTitle) {
    this.rootView = rootView;
    this.basketItemMovBox = basketItemMovBox;
    this.basketItemMovMessage = basketItemMovMessage;
    this.basketItemMovRemaining = basketItemMovRemaining;
    this.basketItemMovTitle = basketItemMovTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketMovMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketMovMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call and is done by hand below, so the returned view is
    // the row root rather than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_basket_mov_message, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketMovMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.basketItemMovBox;
      LinearLayout basketItemMovBox = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovBox == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketItemMovMessage;
      TakeawayTextView basketItemMovMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovMessage == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketItemMovRemaining;
      TakeawayTextView basketItemMovRemaining = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovRemaining == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketItemMovTitle;
      TakeawayTextView basketItemMovTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketItemMovTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowBasketMovMessageBinding((ConstraintLayout) rootView, basketItemMovBox,
          basketItemMovMessage, basketItemMovRemaining, basketItemMovTitle);
    }
    // id still holds the failed lookup. For example, if the message view is missing, the error
    // names its id and not the box id checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
