/*
 * Binds the content panel of the age-verification screen. It holds a title, a description, an
 * illustration, a divider and two buttons, plus a barrier and a centre guideline that may be
 * absent. inflate loads the layout and defers to bind. FragmentAgeVerificationBinding also calls
 * bind directly on a view that is already inside its larger layout. Required views are checked in
 * a fixed order, and the first missing one aborts binding with its resource name. The optional
 * views are stored as null when absent.
 */
package com.telvinor.android.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.menu.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAgeVerificationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind never checks it: a layout without the barrier still binds, so readers
   * must null-check it.
   */
  @Nullable
  public final Barrier ageVerificationBarrier;

  @NonNull
  public final TakeawayButton ageVerificationCancelButton;

  /**
   * Optional like the barrier: null when the layout has no such guideline.
   */
  @Nullable
  public final Guideline ageVerificationCenterGuideline;

  @NonNull
  public final TakeawayButton ageVerificationConfirmButton;

  @NonNull
  public final TakeawayTextView ageVerificationDescription;

  @NonNull
  public final View ageVerificationDivider;

  @NonNull
  public final AppCompatImageView ageVerificationIllustration;

  @NonNull
  public final TakeawayTextView ageVerificationTitle;

  /**
   * Private, so instances come only from bind, with the two optional fields possibly null and all
   * others set.
   */
  private FragmentAgeVerificationContentBinding(@NonNull ConstraintLayout rootView,
      @Nullable Barrier ageVerificationBarrier,
      @NonNull TakeawayButton ageVerificationCancelButton,
      @Nullable Guideline ageVerificationCenterGuideline,
      @NonNull TakeawayButton ageVerificationConfirmButton,
      @NonNull TakeawayTextView ageVerificationDescription, @NonNull View ageVerificationDivider,
      @NonNull AppCompatImageView ageVerificationIllustration,
      @NonNull TakeawayTextView ageVerificationTitle) {
    this.rootView = rootView;
    this.ageVerificationBarrier = ageVerificationBarrier;
    this.ageVerificationCancelButton = ageVerificationCancelButton;
    this.ageVerificationCenterGuideline = ageVerificationCenterGuideline;
    this.ageVerificationConfirmButton = ageVerificationConfirmButton;
    this.ageVerificationDescription = ageVerificationDescription;
    this.ageVerificationDivider = ageVerificationDivider;
    this.ageVerificationIllustration = ageVerificationIllustration;
    this.ageVerificationTitle = ageVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeVerificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeVerificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params still apply, then attaches by hand.
    // attachToParent as true needs a parent.
    View root = inflater.inflate(R.layout.fragment_age_verification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeVerificationContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing;
    // the barrier and the guideline are optional.
    int id;
    missingId: {
      // The id is passed inline and never written to the id variable, so a missing barrier neither
      // aborts binding nor changes the id that gets reported.
      Barrier ageVerificationBarrier = ViewBindings.findChildViewById(rootView, R.id.ageVerificationBarrier);

      // Each required lookup stores its id first so the failure path can name this exact view. For
      // example, if the cancel button is found but the confirm button is not, id holds the confirm
      // button's id when the block is left.
      id = R.id.ageVerificationCancelButton;
      TakeawayButton ageVerificationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationCancelButton == null) {
        break missingId;
      }

      // Optional, looked up the same way as the barrier, with no break.
      Guideline ageVerificationCenterGuideline = ViewBindings.findChildViewById(rootView, R.id.ageVerificationCenterGuideline);

      id = R.id.ageVerificationConfirmButton;
      TakeawayButton ageVerificationConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationConfirmButton == null) {
        break missingId;
      }

      id = R.id.ageVerificationDescription;
      TakeawayTextView ageVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationDescription == null) {
        break missingId;
      }

      id = R.id.ageVerificationDivider;
      View ageVerificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationDivider == null) {
        break missingId;
      }

      id = R.id.ageVerificationIllustration;
      AppCompatImageView ageVerificationIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationIllustration == null) {
        break missingId;
      }

      id = R.id.ageVerificationTitle;
      TakeawayTextView ageVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentAgeVerificationContentBinding((ConstraintLayout) rootView,
          ageVerificationBarrier, ageVerificationCancelButton, ageVerificationCenterGuideline,
          ageVerificationConfirmButton, ageVerificationDescription, ageVerificationDivider,
          ageVerificationIllustration, ageVerificationTitle);
    }
    // Reached only through a break, with id naming the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
