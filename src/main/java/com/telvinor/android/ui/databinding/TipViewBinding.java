/*
 * Binds the tip_view layout to typed fields: labels, buttons, a constraint group, an info icon and
 * an options container. inflate creates the layout detached, optionally adds it to a parent, then
 * hands the root to bind. bind looks up eleven children by id in a fixed order and stops at the
 * first one missing, reporting its resource name. The root must be a ConstraintLayout; it is kept
 * both as the root and as parentTipTheDriver. Callers that already hold an inflated root can call
 * bind directly.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton bankSpinner;

  @NonNull
  public final TakeawayTextView labelChooseBank;

  @NonNull
  public final TakeawayTextView labelChoosePaymentMethod;

  @NonNull
  public final TakeawayTextView labelTipTheDriver;

  @NonNull
  public final Group parentBankView;

  /**
   * Not a separate child: bind fills this with the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentTipTheDriver;

  @NonNull
  public final TakeawayButton payTipButton;

  @NonNull
  public final TakeawayButton paymentSpinner;

  @NonNull
  public final TakeawayTextView tipAmountExplanation;

  @NonNull
  public final TakeawayTextView tipExplanation;

  @NonNull
  public final ImageView tipMoreInfo;

  @NonNull
  public final LinearLayout tipOptions;

  /**
   * Private, so instances come only from bind, which supplies each view already checked as
   * present.
   */
  private TipViewBinding(@NonNull ConstraintLayout rootView, @NonNull TakeawayButton bankSpinner,
      @NonNull TakeawayTextView labelChooseBank,
      @NonNull TakeawayTextView labelChoosePaymentMethod,
      @NonNull TakeawayTextView labelTipTheDriver, @NonNull Group parentBankView,
      @NonNull ConstraintLayout parentTipTheDriver, @NonNull TakeawayButton payTipButton,
      @NonNull TakeawayButton paymentSpinner, @NonNull TakeawayTextView tipAmountExplanation,
      @NonNull TakeawayTextView tipExplanation, @NonNull ImageView tipMoreInfo,
      @NonNull LinearLayout tipOptions) {
    this.rootView = rootView;
    this.bankSpinner = bankSpinner;
    this.labelChooseBank = labelChooseBank;
    this.labelChoosePaymentMethod = labelChoosePaymentMethod;
    this.labelTipTheDriver = labelTipTheDriver;
    this.parentBankView = parentBankView;
    this.parentTipTheDriver = parentTipTheDriver;
    this.payTipButton = payTipButton;
    this.paymentSpinner = paymentSpinner;
    this.tipAmountExplanation = tipAmountExplanation;
    this.tipExplanation = tipExplanation;
    this.tipMoreInfo = tipMoreInfo;
    this.tipOptions = tipOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the add below happens only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bankSpinner;
      // findChildViewById returns the declared type through an unchecked cast. So a view at this
      // id of another class throws ClassCastException here, not the missing-view exception.
      TakeawayButton bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.labelChooseBank;
      TakeawayTextView labelChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (labelChooseBank == null) {
        break missingId;
      }

      id = R.id.labelChoosePaymentMethod;
      TakeawayTextView labelChoosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (labelChoosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.labelTipTheDriver;
      TakeawayTextView labelTipTheDriver = ViewBindings.findChildViewById(rootView, id);
      if (labelTipTheDriver == null) {
        break missingId;
      }

      id = R.id.parentBankView;
      // The group is looked up like any other child and must be a Group at this id; the binding
      // only holds it.
      Group parentBankView = ViewBindings.findChildViewById(rootView, id);
      if (parentBankView == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never be the reported missing view. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentTipTheDriver = (ConstraintLayout) rootView;

      id = R.id.payTipButton;
      TakeawayButton payTipButton = ViewBindings.findChildViewById(rootView, id);
      if (payTipButton == null) {
        break missingId;
      }

      id = R.id.paymentSpinner;
      TakeawayButton paymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpinner == null) {
        break missingId;
      }

      id = R.id.tipAmountExplanation;
      TakeawayTextView tipAmountExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tipAmountExplanation == null) {
        break missingId;
      }

      id = R.id.tipExplanation;
      TakeawayTextView tipExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tipExplanation == null) {
        break missingId;
      }

      id = R.id.tipMoreInfo;
      ImageView tipMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tipMoreInfo == null) {
        break missingId;
      }

      id = R.id.tipOptions;
      LinearLayout tipOptions = ViewBindings.findChildViewById(rootView, id);
      if (tipOptions == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above either succeeded or broke out
      // of the block.
      return new TipViewBinding((ConstraintLayout) rootView, bankSpinner, labelChooseBank,
          labelChoosePaymentMethod, labelTipTheDriver, parentBankView, parentTipTheDriver,
          payTipButton, paymentSpinner, tipAmountExplanation, tipExplanation, tipMoreInfo,
          tipOptions);
    }
    // If both tipExplanation and tipOptions are absent, the break at tipExplanation leaves id on
    // that view. The message names it, and tipOptions is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
