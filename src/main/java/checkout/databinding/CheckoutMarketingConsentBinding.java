/*
 * Binds the marketing-consent layout, whose ConstraintLayout root must hold one CheckBox. bind
 * looks up that checkbox beneath the root and throws a NullPointerException naming its id if it is
 * absent; otherwise it wraps the root, which serves both as the container field and as the value
 * of getRoot.
 */
package checkout.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources7.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckoutMarketingConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkoutFormCheckboxMarketingConsent;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout marketingConsentContainer;

  private CheckoutMarketingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkoutFormCheckboxMarketingConsent,
      @NonNull ConstraintLayout marketingConsentContainer) {
    this.rootView = rootView;
    this.checkoutFormCheckboxMarketingConsent = checkoutFormCheckboxMarketingConsent;
    this.marketingConsentContainer = marketingConsentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutMarketingConsentBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block, so the error is raised inline.
    int id = IdResources.checkout_form_checkbox_marketing_consent;
    CheckBox checkoutFormCheckboxMarketingConsent = ViewBindings.findChildViewById(rootView, id);
    if (checkoutFormCheckboxMarketingConsent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast rather than looked up because findChildViewById searches only below rootView; a root of
    // another type throws ClassCastException here.
    ConstraintLayout marketingConsentContainer = (ConstraintLayout) rootView;

    return new CheckoutMarketingConsentBinding((ConstraintLayout) rootView,
        checkoutFormCheckboxMarketingConsent, marketingConsentContainer);
  }
}
