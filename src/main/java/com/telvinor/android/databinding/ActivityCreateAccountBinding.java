/*
 * Wraps the view tree of the account sign-up screen and hands out typed, non-null references to
 * its thirteen named child views. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind resolves every child by id in a fixed order and calls the private constructor only after
 * all of them are found, so a returned binding never holds a missing view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Implements ViewBinding, so shared code can reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is a CoordinatorLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, from a value bind has
   * already checked for null.
   */
  @NonNull
  public final TakeawayButton signupConfirmButton;

  @NonNull
  public final ConstraintLayout signupContainer;

  @NonNull
  public final TakeawayEditText signupEmail;

  @NonNull
  public final TakeawayTextView signupLegalText;

  @NonNull
  public final TakeawayButton signupLoginButton;

  @NonNull
  public final TakeawayEditText signupName;

  @NonNull
  public final TakeawayTextView signupOr;

  @NonNull
  public final View signupOrDivider1;

  @NonNull
  public final View signupOrDivider2;

  @NonNull
  public final TakeawayEditText signupPassword;

  @NonNull
  public final TakeawayEditText signupPasswordConfirmation;

  @NonNull
  public final CheckBox signupSubscribeCheckbox;

  @NonNull
  public final Toolbar signupToolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind passes no null view.
   */
  private ActivityCreateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton signupConfirmButton, @NonNull ConstraintLayout signupContainer,
      @NonNull TakeawayEditText signupEmail, @NonNull TakeawayTextView signupLegalText,
      @NonNull TakeawayButton signupLoginButton, @NonNull TakeawayEditText signupName,
      @NonNull TakeawayTextView signupOr, @NonNull View signupOrDivider1,
      @NonNull View signupOrDivider2, @NonNull TakeawayEditText signupPassword,
      @NonNull TakeawayEditText signupPasswordConfirmation,
      @NonNull CheckBox signupSubscribeCheckbox, @NonNull Toolbar signupToolbar) {
    this.rootView = rootView;
    this.signupConfirmButton = signupConfirmButton;
    this.signupContainer = signupContainer;
    this.signupEmail = signupEmail;
    this.signupLegalText = signupLegalText;
    this.signupLoginButton = signupLoginButton;
    this.signupName = signupName;
    this.signupOr = signupOr;
    this.signupOrDivider1 = signupOrDivider1;
    this.signupOrDivider2 = signupOrDivider2;
    this.signupPassword = signupPassword;
    this.signupPasswordConfirmation = signupPasswordConfirmation;
    this.signupSubscribeCheckbox = signupSubscribeCheckbox;
    this.signupToolbar = signupToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, and with a null parent LayoutInflater ignores the layout_ attributes
   * on the root element.
   */
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the root itself comes back for bind; the
    // parent is still passed so LayoutInflater builds layout params suited to it.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the inflated tree stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The return at the end of this labeled block is its only normal exit; each failed lookup
    // breaks out with id still holding the id that was not found.
    missingId: {
      // Lookups run in field order: if signupEmail and signupToolbar were both absent, the
      // signupEmail check breaks first, so later views are never searched and the error names only
      // signupEmail.
      id = at.lieferservice.android.R.id.signupConfirmButton;
      TakeawayButton signupConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirmButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupContainer;
      ConstraintLayout signupContainer = ViewBindings.findChildViewById(rootView, id);
      if (signupContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupEmail;
      TakeawayEditText signupEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEmail == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupLegalText;
      TakeawayTextView signupLegalText = ViewBindings.findChildViewById(rootView, id);
      if (signupLegalText == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupLoginButton;
      TakeawayButton signupLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (signupLoginButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupName;
      TakeawayEditText signupName = ViewBindings.findChildViewById(rootView, id);
      if (signupName == null) {
        break missingId;
      }

      id = R.id.signupOr;
      TakeawayTextView signupOr = ViewBindings.findChildViewById(rootView, id);
      if (signupOr == null) {
        break missingId;
      }

      id = R.id.signupOrDivider1;
      View signupOrDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (signupOrDivider1 == null) {
        break missingId;
      }

      id = R.id.signupOrDivider2;
      View signupOrDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (signupOrDivider2 == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupPassword;
      TakeawayEditText signupPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupPasswordConfirmation;
      TakeawayEditText signupPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (signupPasswordConfirmation == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupSubscribeCheckbox;
      CheckBox signupSubscribeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupSubscribeCheckbox == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signupToolbar;
      Toolbar signupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type passes them all and then
      // fails here with ClassCastException.
      return new ActivityCreateAccountBinding((CoordinatorLayout) rootView, signupConfirmButton,
          signupContainer, signupEmail, signupLegalText, signupLoginButton, signupName, signupOr,
          signupOrDivider1, signupOrDivider2, signupPassword, signupPasswordConfirmation,
          signupSubscribeCheckbox, signupToolbar);
    }
    // getResourceName turns the saved id back into its full package:type/entry name, which the
    // NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
