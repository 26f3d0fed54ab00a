package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Holds the views of the finish-payment dialog layout, with a LinearLayout root.
 */
public final class FinishPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar paymentDialogProgressBar;

  @NonNull
  public final ImageView paymentDialogIllustration;

  @NonNull
  public final TakeawayTextView paymentDialogTitle;

  @NonNull
  public final TakeawayTextView paymentDialogMessage;

  @NonNull
  public final TakeawayButton paymentDialogButton;

  private FinishPaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar paymentDialogProgressBar, @NonNull ImageView paymentDialogIllustration, @NonNull TakeawayTextView paymentDialogTitle, @NonNull TakeawayTextView paymentDialogMessage, @NonNull TakeawayButton paymentDialogButton) {
    this.rootView = rootView;
    this.paymentDialogProgressBar = paymentDialogProgressBar;
    this.paymentDialogIllustration = paymentDialogIllustration;
    this.paymentDialogTitle = paymentDialogTitle;
    this.paymentDialogMessage = paymentDialogMessage;
    this.paymentDialogButton = paymentDialogButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finish_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishPaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentDialogProgressBar;
      ProgressBar paymentDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentDialogIllustration;
      ImageView paymentDialogIllustration = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogIllustration == null) {
        break missingId;
      }

      id = R.id.paymentDialogTitle;
      TakeawayTextView paymentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogTitle == null) {
        break missingId;
      }

      id = R.id.paymentDialogMessage;
      TakeawayTextView paymentDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogMessage == null) {
        break missingId;
      }

      id = R.id.paymentDialogButton;
      TakeawayButton paymentDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentDialogButton == null) {
        break missingId;
      }

      return new FinishPaymentDialogBinding((LinearLayout) rootView, paymentDialogProgressBar, paymentDialogIllustration, paymentDialogTitle, paymentDialogMessage, paymentDialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
