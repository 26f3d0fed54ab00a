/*
 * Inflates the login layout under a CoordinatorLayout root and exposes its children as final,
 * typed fields: two text fields, the confirm and sign-up buttons, the toolbar, and the "or" label
 * with its two divider views. The one-argument inflate delegates to the three-argument one, which
 * inflates and hands the root to bind. bind resolves the eight children in order and either
 * returns a complete binding or throws naming the first absent ID. Nothing here reads or writes
 * the fields' contents.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayButton loginConfirmButton;

  @NonNull
  public final TakeawayEditText loginEmailEditText;

  @NonNull
  public final TakeawayTextView loginOr;

  @NonNull
  public final View loginOrDivider1;

  @NonNull
  public final View loginOrDivider2;

  @NonNull
  public final TakeawayEditText loginPasswordEditText;

  @NonNull
  public final TakeawayButton loginSignupButton;

  @NonNull
  public final Toolbar loginToolbar;

  /**
   * Private, and bind is its only caller. bind passes arguments in field order, and the two
   * TakeawayEditText or two View parameters could be swapped without a compile error.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton loginConfirmButton, @NonNull TakeawayEditText loginEmailEditText,
      @NonNull TakeawayTextView loginOr, @NonNull View loginOrDivider1,
      @NonNull View loginOrDivider2, @NonNull TakeawayEditText loginPasswordEditText,
      @NonNull TakeawayButton loginSignupButton, @NonNull Toolbar loginToolbar) {
    this.rootView = rootView;
    this.loginConfirmButton = loginConfirmButton;
    this.loginEmailEditText = loginEmailEditText;
    this.loginOr = loginOr;
    this.loginOrDivider1 = loginOrDivider1;
    this.loginOrDivider2 = loginOrDivider2;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginSignupButton = loginSignupButton;
    this.loginToolbar = loginToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not parent, is what gets bound;
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Say the password field is missing. The first five lookups succeed, id is set to
    // loginPasswordEditText, the null check breaks, and the message below names that ID. The
    // remaining two views are never searched.
    missingId: {
      // Six IDs come from the at.lieferservice.android R class and loginOr plus both dividers from
      // com.telvinor.android.R; each must exist in this layout.
      id = at.lieferservice.android.R.id.loginConfirmButton;
      TakeawayButton loginConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (loginConfirmButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.loginEmailEditText;
      TakeawayEditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.loginOr;
      TakeawayTextView loginOr = ViewBindings.findChildViewById(rootView, id);
      if (loginOr == null) {
        break missingId;
      }

      id = R.id.loginOrDivider1;
      View loginOrDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (loginOrDivider1 == null) {
        break missingId;
      }

      id = R.id.loginOrDivider2;
      View loginOrDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (loginOrDivider2 == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.loginPasswordEditText;
      TakeawayEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.loginSignupButton;
      TakeawayButton loginSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSignupButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.loginToolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, the type getRoot returns.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, loginConfirmButton,
          loginEmailEditText, loginOr, loginOrDivider1, loginOrDivider2, loginPasswordEditText,
          loginSignupButton, loginToolbar);
    }
    // Converts the failing ID to its full resource name, so the exception identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
