/*
 * Binds the fragment_verification layout, whose root is a FrameLayout, to seven typed fields: two
 * buttons, a code input, two ConstraintLayout sections and two text views. The inflate overloads
 * inflate the root, optionally attach it, and then call bind. Bind looks the views up in
 * declaration order and builds the binding only if all seven exist; otherwise it throws, naming
 * the first absent id. The binding holds no state beyond these view references.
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
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayButton resendButton;

  @NonNull
  public final TakeawayButton signInButton;

  /**
   * Typed as TakeawayEditText, so any other view class under this id makes the assignment in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final TakeawayEditText verificationCode;

  /**
   * verificationCodeResend and verificationCodeSent are separate ConstraintLayout containers. Bind
   * requires both to be present in the layout, whatever their visibility.
   */
  @NonNull
  public final ConstraintLayout verificationCodeResend;

  @NonNull
  public final ConstraintLayout verificationCodeSent;

  @NonNull
  public final TakeawayTextView verificationInfo;

  @NonNull
  public final TakeawayTextView verificationResendInfo;

  private FragmentVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayButton resendButton, @NonNull TakeawayButton signInButton,
      @NonNull TakeawayEditText verificationCode,
      @NonNull ConstraintLayout verificationCodeResend,
      @NonNull ConstraintLayout verificationCodeSent, @NonNull TakeawayTextView verificationInfo,
      @NonNull TakeawayTextView verificationResendInfo) {
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.signInButton = signInButton;
    this.verificationCode = verificationCode;
    this.verificationCodeResend = verificationCodeResend;
    this.verificationCodeSent = verificationCodeSent;
    this.verificationInfo = verificationInfo;
    this.verificationResendInfo = verificationResendInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. addView attaches afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order. If both buttons are present but the code field is missing, id
    // holds verificationCode's id when control leaves the block.
    missingId: {
      id = at.lieferservice.android.R.id.resendButton;
      TakeawayButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.signInButton;
      TakeawayButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.verificationCode;
      TakeawayEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.verificationCodeResend;
      ConstraintLayout verificationCodeResend = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeResend == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.verificationCodeSent;
      ConstraintLayout verificationCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeSent == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.verificationInfo;
      TakeawayTextView verificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfo == null) {
        break missingId;
      }

      id = R.id.verificationResendInfo;
      TakeawayTextView verificationResendInfo = ViewBindings.findChildViewById(rootView, id);
      if (verificationResendInfo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups, so a root of the wrong class fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentVerificationBinding((FrameLayout) rootView, resendButton, signInButton,
          verificationCode, verificationCodeResend, verificationCodeSent, verificationInfo,
          verificationResendInfo);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
