/*
 * Binds the checkout layout, a ConstraintLayout holding two buttons, blockedCta and enabledCta.
 * Inflation creates the view, optionally attaches it, and passes it to bind, which looks up both
 * buttons by id before casting the root. If either button is missing, bind throws and names that
 * button's id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class CheckoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton blockedCta;

  @NonNull
  public final TakeawayButton enabledCta;

  private CheckoutButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton blockedCta, @NonNull TakeawayButton enabledCta) {
    this.rootView = rootView;
    this.blockedCta = blockedCta;
    this.enabledCta = enabledCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so addView below does the attaching, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.checkout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutButtonBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup so that, on a break, it names the failing view; for
    // example, if blockedCta is found but enabledCta is not, the message names enabledCta.
    missingId: {
      id = R.id.blockedCta;
      TakeawayButton blockedCta = ViewBindings.findChildViewById(rootView, id);
      if (blockedCta == null) {
        break missingId;
      }

      id = R.id.enabledCta;
      TakeawayButton enabledCta = ViewBindings.findChildViewById(rootView, id);
      if (enabledCta == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrongly typed root would be.
      return new CheckoutButtonBinding((ConstraintLayout) rootView, blockedCta, enabledCta);
    }
    // The resource name replaces the raw integer id in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
