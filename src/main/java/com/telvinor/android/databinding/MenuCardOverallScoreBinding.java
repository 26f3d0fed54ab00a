/*
 * Binds the overall-score layout: a ConstraintLayout root holding three text views, a rating bar
 * and one plain view. inflate builds the view and passes it to bind. bind checks the five children
 * in the order out_of_reviews, overallScore, overallScoreRatingBar, rating, view2, and stops at
 * the first one missing, so the exception always names exactly one id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public final class MenuCardOverallScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView outOfReviews;

  @NonNull
  public final TakeawayTextView overallScore;

  @NonNull
  public final TakeawayRatingBar overallScoreRatingBar;

  @NonNull
  public final TakeawayTextView rating;

  @NonNull
  public final View view2;

  private MenuCardOverallScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView outOfReviews, @NonNull TakeawayTextView overallScore,
      @NonNull TakeawayRatingBar overallScoreRatingBar, @NonNull TakeawayTextView rating,
      @NonNull View view2) {
    this.rootView = rootView;
    this.outOfReviews = outOfReviews;
    this.overallScore = overallScore;
    this.overallScoreRatingBar = overallScoreRatingBar;
    this.rating = rating;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardOverallScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardOverallScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.menu_card_overall_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardOverallScoreBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the exception message can resolve
    // it to the missing view's resource name.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.out_of_reviews;
      TakeawayTextView outOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (outOfReviews == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.overallScore;
      TakeawayTextView overallScore = ViewBindings.findChildViewById(rootView, id);
      if (overallScore == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.overallScoreRatingBar;
      // The result type is inferred from the variable, so a view found under this id that is not a
      // TakeawayRatingBar fails with ClassCastException at this assignment, not with the
      // missing-view exception.
      TakeawayRatingBar overallScoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreRatingBar == null) {
        break missingId;
      }

      id = com.telvinor.support.R.id.rating;
      TakeawayTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.view2;
      // Looked up as a plain View, so any view type carrying this id passes the check.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new MenuCardOverallScoreBinding((ConstraintLayout) rootView, outOfReviews, overallScore,
          overallScoreRatingBar, rating, view2);
    }
    // Example: if both rating and view2 are missing, the rating lookup breaks first, so the
    // message names rating's id and view2 is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
