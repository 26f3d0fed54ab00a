/*
 * Holds typed references to the age-verification screen's views. These are a continue button,
 * three date-of-birth spinners each wrapped in its own FrameLayout, and three text views, all
 * under a ConstraintLayout root. Callers either call inflate, which creates the layout and then
 * defers to bind, or pass an already inflated root straight to bind. bind looks up each view
 * beneath the root and builds the object only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id, and because all fields are final the object
 * stays tied to the one tree it was bound to.
 */
package checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources7.IdResources;
import app.resources7.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so the only ways to get an
 * instance are inflate and bind.
 */
public final class AgeVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton checkoutAgeVerificationContinueButton;

  @NonNull
  public final AppCompatSpinner checkoutAgeVerificationDobDayDropdown;

  /**
   * Each spinner has its own wrapping FrameLayout with a separate id, so a spinner and its parent
   * must both exist in the layout or bind fails.
   */
  @NonNull
  public final FrameLayout checkoutAgeVerificationDobDayDropdownParent;

  @NonNull
  public final AppCompatSpinner checkoutAgeVerificationDobMonthDropdown;

  @NonNull
  public final FrameLayout checkoutAgeVerificationDobMonthDropdownParent;

  @NonNull
  public final AppCompatSpinner checkoutAgeVerificationDobYearDropdown;

  @NonNull
  public final FrameLayout checkoutAgeVerificationDobYearDropdownParent;

  @NonNull
  public final MaterialTextView checkoutAgeVerificationSubtitle;

  @NonNull
  public final MaterialTextView checkoutAgeVerificationSubtitleId;

  @NonNull
  public final MaterialTextView checkoutAgeVerificationTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; arguments
   * must arrive in field order because several neighbours share a type and a swap would still
   * compile.
   */
  private AgeVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton checkoutAgeVerificationContinueButton,
      @NonNull AppCompatSpinner checkoutAgeVerificationDobDayDropdown,
      @NonNull FrameLayout checkoutAgeVerificationDobDayDropdownParent,
      @NonNull AppCompatSpinner checkoutAgeVerificationDobMonthDropdown,
      @NonNull FrameLayout checkoutAgeVerificationDobMonthDropdownParent,
      @NonNull AppCompatSpinner checkoutAgeVerificationDobYearDropdown,
      @NonNull FrameLayout checkoutAgeVerificationDobYearDropdownParent,
      @NonNull MaterialTextView checkoutAgeVerificationSubtitle,
      @NonNull MaterialTextView checkoutAgeVerificationSubtitleId,
      @NonNull MaterialTextView checkoutAgeVerificationTitle) {
    this.rootView = rootView;
    this.checkoutAgeVerificationContinueButton = checkoutAgeVerificationContinueButton;
    this.checkoutAgeVerificationDobDayDropdown = checkoutAgeVerificationDobDayDropdown;
    this.checkoutAgeVerificationDobDayDropdownParent = checkoutAgeVerificationDobDayDropdownParent;
    this.checkoutAgeVerificationDobMonthDropdown = checkoutAgeVerificationDobMonthDropdown;
    this.checkoutAgeVerificationDobMonthDropdownParent = checkoutAgeVerificationDobMonthDropdownParent;
    this.checkoutAgeVerificationDobYearDropdown = checkoutAgeVerificationDobYearDropdown;
    this.checkoutAgeVerificationDobYearDropdownParent = checkoutAgeVerificationDobYearDropdownParent;
    this.checkoutAgeVerificationSubtitle = checkoutAgeVerificationSubtitle;
    this.checkoutAgeVerificationSubtitleId = checkoutAgeVerificationSubtitleId;
    this.checkoutAgeVerificationTitle = checkoutAgeVerificationTitle;
  }

  /**
   * Returns the narrowed ConstraintLayout type rather than plain View, so callers that need
   * layout-specific calls do not have to cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it; with
   * false, parent may be null and is only passed to the inflater.
   */
  @NonNull
  public static AgeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout parameters;
    // attachment, if wanted, is done by hand on the next lines.
    View root = inflater.inflate(LayoutResources.fragment_age_verification, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required view is missing the exception is
      // thrown with the new view already attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the ten child ids is absent, and ClassCastException if
   * rootView is not a ConstraintLayout. If rootView is not a ViewGroup at all, findChildViewById
   * returns null for every id, so the error names the continue button's id, the first one tried.
   */
  @NonNull
  public static AgeVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // block otherwise ends only by returning, so the lines after it run only for a missing view.
    missingId: {
      // id is overwritten before each lookup, so at any break it holds the id that failed. If the
      // day spinner is the first one absent, its id is reported even when the subtitle and title
      // are missing too.
      id = IdResources.checkout_age_verification_continue_button;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself; with duplicate ids the first match in child order is returned.
      MaterialButton checkoutAgeVerificationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationContinueButton == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_dob_day_dropdown;
      AppCompatSpinner checkoutAgeVerificationDobDayDropdown = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationDobDayDropdown == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_dob_day_dropdown_parent;
      FrameLayout checkoutAgeVerificationDobDayDropdownParent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationDobDayDropdownParent == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_dob_month_dropdown;
      AppCompatSpinner checkoutAgeVerificationDobMonthDropdown = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationDobMonthDropdown == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_dob_month_dropdown_parent;
      FrameLayout checkoutAgeVerificationDobMonthDropdownParent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationDobMonthDropdownParent == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_dob_year_dropdown;
      AppCompatSpinner checkoutAgeVerificationDobYearDropdown = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationDobYearDropdown == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_dob_year_dropdown_parent;
      FrameLayout checkoutAgeVerificationDobYearDropdownParent = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationDobYearDropdownParent == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_subtitle;
      MaterialTextView checkoutAgeVerificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationSubtitle == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_subtitle_id;
      MaterialTextView checkoutAgeVerificationSubtitleId = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationSubtitleId == null) {
        break missingId;
      }

      id = IdResources.checkout_age_verification_title;
      MaterialTextView checkoutAgeVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAgeVerificationTitle == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups pass, so a root of the wrong type
      // surfaces here as ClassCastException rather than as a missing-view error.
      return new AgeVerificationBinding((ConstraintLayout) rootView,
          checkoutAgeVerificationContinueButton, checkoutAgeVerificationDobDayDropdown,
          checkoutAgeVerificationDobDayDropdownParent, checkoutAgeVerificationDobMonthDropdown,
          checkoutAgeVerificationDobMonthDropdownParent, checkoutAgeVerificationDobYearDropdown,
          checkoutAgeVerificationDobYearDropdownParent, checkoutAgeVerificationSubtitle,
          checkoutAgeVerificationSubtitleId, checkoutAgeVerificationTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // is why id must still hold the failing value at this point.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks stop at the first absent view, so adding one missing id to the layout can expose
    // the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
