package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;

/**
 * Binds the payment_method_info_card layout: the payment method card's header, content, note, input fields and buttons.
 */
public final class PaymentMethodInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentMethodInfoCardHeaderIcon;

  @NonNull
  public final TextView paymentMethodInfoCardHeaderTitle;

  @NonNull
  public final TextView paymentMethodInfoCardHeaderDescription;

  @NonNull
  public final TextView paymentMethodInfoCardContentText;

  @NonNull
  public final ImageView paymentMethodInfoCardExtraContentIcon;

  @NonNull
  public final TextView paymentMethodInfoCardExtraContentText;

  @NonNull
  public final TakeawayEditText paymentMethodInfoCardInputField;

  @NonNull
  public final TextView paymentMethodInfoCardLockedField;

  @NonNull
  public final TakeawayButton paymentMethodInfoCardPrimaryButton;

  @NonNull
  public final TakeawayButton paymentMethodInfoCardSecondaryButton;

  @NonNull
  public final TakeawayButton paymentMethodInfoCardDestructiveButton;

  private PaymentMethodInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentMethodInfoCardHeaderIcon,
      @NonNull TextView paymentMethodInfoCardHeaderTitle,
      @NonNull TextView paymentMethodInfoCardHeaderDescription,
      @NonNull TextView paymentMethodInfoCardContentText,
      @NonNull ImageView paymentMethodInfoCardExtraContentIcon,
      @NonNull TextView paymentMethodInfoCardExtraContentText,
      @NonNull TakeawayEditText paymentMethodInfoCardInputField,
      @NonNull TextView paymentMethodInfoCardLockedField,
      @NonNull TakeawayButton paymentMethodInfoCardPrimaryButton,
      @NonNull TakeawayButton paymentMethodInfoCardSecondaryButton,
      @NonNull TakeawayButton paymentMethodInfoCardDestructiveButton) {
    this.rootView = rootView;
    this.paymentMethodInfoCardHeaderIcon = paymentMethodInfoCardHeaderIcon;
    this.paymentMethodInfoCardHeaderTitle = paymentMethodInfoCardHeaderTitle;
    this.paymentMethodInfoCardHeaderDescription = paymentMethodInfoCardHeaderDescription;
    this.paymentMethodInfoCardContentText = paymentMethodInfoCardContentText;
    this.paymentMethodInfoCardExtraContentIcon = paymentMethodInfoCardExtraContentIcon;
    this.paymentMethodInfoCardExtraContentText = paymentMethodInfoCardExtraContentText;
    this.paymentMethodInfoCardInputField = paymentMethodInfoCardInputField;
    this.paymentMethodInfoCardLockedField = paymentMethodInfoCardLockedField;
    this.paymentMethodInfoCardPrimaryButton = paymentMethodInfoCardPrimaryButton;
    this.paymentMethodInfoCardSecondaryButton = paymentMethodInfoCardSecondaryButton;
    this.paymentMethodInfoCardDestructiveButton = paymentMethodInfoCardDestructiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentMethodInfoCardHeaderIcon;
      ImageView paymentMethodInfoCardHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardHeaderIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardHeaderTitle;
      TextView paymentMethodInfoCardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardHeaderTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardHeaderDescription;
      TextView paymentMethodInfoCardHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardHeaderDescription == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardContentText;
      TextView paymentMethodInfoCardContentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardContentText == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardExtraContentIcon;
      ImageView paymentMethodInfoCardExtraContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardExtraContentIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardExtraContentText;
      TextView paymentMethodInfoCardExtraContentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardExtraContentText == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardInputField;
      TakeawayEditText paymentMethodInfoCardInputField = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardInputField == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardLockedField;
      TextView paymentMethodInfoCardLockedField = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardLockedField == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardPrimaryButton;
      TakeawayButton paymentMethodInfoCardPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardPrimaryButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardSecondaryButton;
      TakeawayButton paymentMethodInfoCardSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardSecondaryButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodInfoCardDestructiveButton;
      TakeawayButton paymentMethodInfoCardDestructiveButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodInfoCardDestructiveButton == null) {
        break missingId;
      }

      return new PaymentMethodInfoCardBinding((LinearLayout) rootView, paymentMethodInfoCardHeaderIcon, paymentMethodInfoCardHeaderTitle, paymentMethodInfoCardHeaderDescription, paymentMethodInfoCardContentText, paymentMethodInfoCardExtraContentIcon, paymentMethodInfoCardExtraContentText, paymentMethodInfoCardInputField, paymentMethodInfoCardLockedField, paymentMethodInfoCardPrimaryButton, paymentMethodInfoCardSecondaryButton, paymentMethodInfoCardDestructiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
