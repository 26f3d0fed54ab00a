/*
 * Binds the activity_verify_account layout, a CoordinatorLayout root with two text views, a resend
 * button and a Toolbar. Both inflate overloads end in bind, which can also wrap an existing tree.
 * bind checks the four children in a fixed order (help, info, resend button, toolbar) and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that was absent.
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
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayTextView verifyAccountHelp;

  @NonNull
  public final TakeawayTextView verifyAccountInfo;

  @NonNull
  public final TakeawayButton verifyAccountResendButton;

  @NonNull
  public final Toolbar verifyAccountToolbar;

  private ActivityVerifyAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayTextView verifyAccountHelp, @NonNull TakeawayTextView verifyAccountInfo,
      @NonNull TakeawayButton verifyAccountResendButton, @NonNull Toolbar verifyAccountToolbar) {
    this.rootView = rootView;
    this.verifyAccountHelp = verifyAccountHelp;
    this.verifyAccountInfo = verifyAccountInfo;
    this.verifyAccountResendButton = verifyAccountResendButton;
    this.verifyAccountToolbar = verifyAccountToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root keeps no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is always the inflated layout
    // root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    // Setting attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so a break leaves id pointing at exactly the
      // view that was missing. If both help and info are absent, the message names help only.
      id = R.id.verifyAccountHelp;
      TakeawayTextView verifyAccountHelp = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountHelp == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.verifyAccountInfo;
      TakeawayTextView verifyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountInfo == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.verifyAccountResendButton;
      TakeawayButton verifyAccountResendButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountResendButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.verifyAccountToolbar;
      Toolbar verifyAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityVerifyAccountBinding((CoordinatorLayout) rootView, verifyAccountHelp,
          verifyAccountInfo, verifyAccountResendButton, verifyAccountToolbar);
    }
    // getResourceName expands the numeric id into its full package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
