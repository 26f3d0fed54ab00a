/*
 * Holds typed references to the views of the fragment_age_verification_content layout, reached
 * through inflate or through bind on an existing view. bind looks up the children by id in field
 * order and throws with the resource name of the first required view that is absent. The barrier
 * and center guideline may stay null when the layout has no view with their ids.
 * FragmentAgeVerificationBinding calls bind on its content view, so a failure here surfaces while
 * the whole screen is being bound.
 */
package com.telvinor.android.ageverification.databinding;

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

import com.telvinor.android.ageverification.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAgeVerificationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind never checks it; code reading it must handle null when the layout holds
   * no view with this id.
   */
  @Nullable
  public final Barrier ageVerificationBarrier;

  @NonNull
  public final TakeawayButton ageVerificationCancelButton;

  /**
   * Nullable for the same reason as the barrier: its lookup result is stored without any check.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeVerificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached for the same reason as in the screen binding: bind needs the content root
    // itself. Attaching to the parent happens afterwards only when asked, and then the parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_age_verification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeVerificationContentBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id and report it below.
    // The barrier and the guideline are optional and may stay null.
    int id;
    missingId: {
      // No id is assigned before this lookup, so a null barrier can never be reported as the
      // missing view; id only ever holds the ids of required views.
      Barrier ageVerificationBarrier = ViewBindings.findChildViewById(rootView, R.id.ageVerificationBarrier);

      id = R.id.ageVerificationCancelButton;
      TakeawayButton ageVerificationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ageVerificationCancelButton == null) {
        break missingId;
      }

      // Looked up like the barrier, outside the missing-id path, so a layout without the guideline
      // still binds.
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

      // Reached only when all six required views were found; the root must be a ConstraintLayout,
      // or the cast throws a ClassCastException.
      return new FragmentAgeVerificationContentBinding((ConstraintLayout) rootView,
          ageVerificationBarrier, ageVerificationCancelButton, ageVerificationCenterGuideline,
          ageVerificationConfirmButton, ageVerificationDescription, ageVerificationDivider,
          ageVerificationIllustration, ageVerificationTitle);
    }
    // id still holds the last required id assigned, which is the one whose lookup returned null.
    // For example, a missing description leaves id at R.id.ageVerificationDescription, so the
    // message ends with that view's resource name, and the divider, illustration and title are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
