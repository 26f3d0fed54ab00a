/*
 * Binds one review row: a ConstraintLayout root with two rating bars, a FrameLayout and six text
 * views. inflate creates the view and hands it to bind. bind looks up nine required children one
 * after another and builds the binding only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Because the constructor is private and only
 * bind calls it, every field of an instance refers to a view that existed at bind time.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Binding class for the root view
 */
public final class MenuCardRatingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayRatingBar deliveryRatingBar;

  @NonNull
  public final TakeawayRatingBar foodRatingBar;

  /**
   * Unlike the other children, this one is a FrameLayout, and the layout must declare it as one
   * for the typed lookup to succeed.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final TakeawayTextView reviewContent;

  @NonNull
  public final TakeawayTextView reviewDate;

  @NonNull
  public final TakeawayTextView reviewDeliveryText;

  @NonNull
  public final TakeawayTextView reviewFoodText;

  @NonNull
  public final TakeawayTextView reviewName;

  @NonNull
  public final TakeawayTextView sundayMessage;

  /**
   * Only reached from bind after all nine lookups succeed, so no argument is ever null here.
   */
  private MenuCardRatingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayRatingBar deliveryRatingBar, @NonNull TakeawayRatingBar foodRatingBar,
      @NonNull FrameLayout loading, @NonNull TakeawayTextView reviewContent,
      @NonNull TakeawayTextView reviewDate, @NonNull TakeawayTextView reviewDeliveryText,
      @NonNull TakeawayTextView reviewFoodText, @NonNull TakeawayTextView reviewName,
      @NonNull TakeawayTextView sundayMessage) {
    this.rootView = rootView;
    this.deliveryRatingBar = deliveryRatingBar;
    this.foodRatingBar = foodRatingBar;
    this.loading = loading;
    this.reviewContent = reviewContent;
    this.reviewDate = reviewDate;
    this.reviewDeliveryText = reviewDeliveryText;
    this.reviewFoodText = reviewFoodText;
    this.reviewName = reviewName;
    this.sundayMessage = sundayMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardRatingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardRatingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching happens below when
    // requested, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.menu_card_ratings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardRatingsItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. A break leaves it pointing at the failed lookup,
    // which the exception then reports by resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absence. For example, if reviewContent
      // and reviewName are both missing, only reviewContent is reported, because it is checked
      // fourth and reviewName eighth.
      id = at.lieferservice.android.R.id.deliveryRatingBar;
      TakeawayRatingBar deliveryRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRatingBar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.foodRatingBar;
      TakeawayRatingBar foodRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingBar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.loading;
      // The found view is cast to the variable's type on assignment, so a view with this id that
      // is not a FrameLayout throws ClassCastException rather than the missing-view exception.
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.reviewContent;
      TakeawayTextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.reviewDate;
      TakeawayTextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.reviewDeliveryText;
      TakeawayTextView reviewDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (reviewDeliveryText == null) {
        break missingId;
      }

      id = R.id.reviewFoodText;
      TakeawayTextView reviewFoodText = ViewBindings.findChildViewById(rootView, id);
      if (reviewFoodText == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.reviewName;
      TakeawayTextView reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.sundayMessage;
      TakeawayTextView sundayMessage = ViewBindings.findChildViewById(rootView, id);
      if (sundayMessage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MenuCardRatingsItemBinding((ConstraintLayout) rootView, deliveryRatingBar,
          foodRatingBar, loading, reviewContent, reviewDate, reviewDeliveryText, reviewFoodText,
          reviewName, sundayMessage);
    }
    // Reached only by a break from one of the nine checks, never after a successful construction.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
