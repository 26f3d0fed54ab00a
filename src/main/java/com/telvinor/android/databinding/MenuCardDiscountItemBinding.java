/*
 * Binds the five views of the menu_card_discount_item layout to typed, non-null fields. The
 * inflate methods build that layout and pass its root to bind, which looks up each id in turn.
 * bind then builds a binding or throws, naming the first missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardDiscountItemBinding implements ViewBinding {
  /**
   * The root that bind casts to ConstraintLayout, so a tree with any other root type fails with
   * ClassCastException even when all five ids are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final TakeawayTextView discountDescription;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final TakeawayTextView discountInfo;

  @NonNull
  public final TakeawayTextView discountOrderMode;

  private MenuCardDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discount, @NonNull TakeawayTextView discountDescription,
      @NonNull AppCompatImageView discountIcon, @NonNull TakeawayTextView discountInfo,
      @NonNull TakeawayTextView discountOrderMode) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountDescription = discountDescription;
    this.discountIcon = discountIcon;
    this.discountInfo = discountInfo;
    this.discountOrderMode = discountOrderMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching happens separately
    // below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.menu_card_discount_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardDiscountItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.discount;
      // First lookup. If discount is absent, id stays R.id.discount and that is the name reported,
      // whatever the state of the other four views.
      LinearLayout discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // These three ids come from at.lieferservice.android.R, while discount and discountIcon come
      // from com.telvinor.android.R. Both classes must resolve to ids that exist in the inflated
      // layout, or the bind fails here.
      id = at.lieferservice.android.R.id.discountDescription;
      TakeawayTextView discountDescription = ViewBindings.findChildViewById(rootView, id);
      if (discountDescription == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      AppCompatImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.discountInfo;
      TakeawayTextView discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.discountOrderMode;
      TakeawayTextView discountOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (discountOrderMode == null) {
        break missingId;
      }

      // Reached only once all five lookups return non-null, so every field of the new binding is a
      // real view.
      return new MenuCardDiscountItemBinding((ConstraintLayout) rootView, discount,
          discountDescription, discountIcon, discountInfo, discountOrderMode);
    }
    // id holds the value from whichever R class supplied the failing lookup, and getResourceName
    // resolves that number through the root's resources either way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
