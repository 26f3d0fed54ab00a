/*
 * Inflates the forgot-password layout and gives callers typed handles to its confirm button, email
 * field, info text and toolbar under a CoordinatorLayout root. Both inflate overloads end in bind.
 * bind resolves every child by ID and only then calls the private constructor, so a binding exists
 * only once all four views were found. The fields are final and set once, so a binding keeps
 * pointing at the same view tree for its whole life.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayButton forgotPasswordConfirmButton;

  @NonNull
  public final TakeawayEditText forgotPasswordEmailAddress;

  @NonNull
  public final TakeawayTextView forgotPasswordInfo;

  @NonNull
  public final Toolbar forgotPasswordToolbar;

  /**
   * Private, so a binding can only come from inflate or bind, and bind passes only views it has
   * already found.
   */
  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton forgotPasswordConfirmButton,
      @NonNull TakeawayEditText forgotPasswordEmailAddress,
      @NonNull TakeawayTextView forgotPasswordInfo, @NonNull Toolbar forgotPasswordToolbar) {
    this.rootView = rootView;
    this.forgotPasswordConfirmButton = forgotPasswordConfirmButton;
    this.forgotPasswordEmailAddress = forgotPasswordEmailAddress;
    this.forgotPasswordInfo = forgotPasswordInfo;
    this.forgotPasswordToolbar = forgotPasswordToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than parent, and that root is what bind needs. parent is still passed so the root gets its
    // layout params from it.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside this block so that after any break it still holds the ID just tried.
    // For example, if the email field is absent, the button lookup succeeds, id is reassigned to
    // forgotPasswordEmailAddress, and that is the name reported below.
    missingId: {
      // Three of these IDs come from the at.lieferservice.android R class while forgotPasswordInfo
      // uses com.telvinor.android.R; both must resolve to views in this layout.
      id = at.lieferservice.android.R.id.forgotPasswordConfirmButton;
      TakeawayButton forgotPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordConfirmButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.forgotPasswordEmailAddress;
      TakeawayEditText forgotPasswordEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailAddress == null) {
        break missingId;
      }

      id = R.id.forgotPasswordInfo;
      TakeawayTextView forgotPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInfo == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.forgotPasswordToolbar;
      Toolbar forgotPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordToolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout, the type getRoot returns;
      // any other root type fails here with a ClassCastException.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView,
          forgotPasswordConfirmButton, forgotPasswordEmailAddress, forgotPasswordInfo,
          forgotPasswordToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names a
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
