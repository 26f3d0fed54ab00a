/*
 * Binds the fragment_social_login layout, a ConstraintLayout holding two TakeawayButton views, so
 * callers can reach both buttons directly. The inflate overloads feed the root to bind. Bind looks
 * up the Facebook button first and then the Google one, and builds the binding only when both
 * exist.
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
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton facebookButton;

  @NonNull
  public final TakeawayButton googleButton;

  private FragmentSocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton facebookButton, @NonNull TakeawayButton googleButton) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only takes layout params from the parent. addView below does
    // the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.facebookButton;
      TakeawayButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      // Reached only if facebookButton was found, so when both buttons are missing the error names
      // facebookButton.
      id = at.lieferservice.android.R.id.googleButton;
      TakeawayButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a root of another class passes the
      // lookups and only then throws ClassCastException.
      return new FragmentSocialLoginBinding((ConstraintLayout) rootView, facebookButton,
          googleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
