package checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources7.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the location verification card (layout location_verification): its icon, header, body and the two call-to-action buttons; an include of the customer details content.
 */
public final class LocationVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icValidationNotification;

  @NonNull
  public final MaterialTextView validationNotificationHeader;

  @NonNull
  public final MaterialTextView validationNotificationBody;

  @NonNull
  public final MaterialButton validationNotificationCta;

  @NonNull
  public final MaterialButton validationNotificationCtaValidated;

  private LocationVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icValidationNotification,
      @NonNull MaterialTextView validationNotificationHeader,
      @NonNull MaterialTextView validationNotificationBody,
      @NonNull MaterialButton validationNotificationCta,
      @NonNull MaterialButton validationNotificationCtaValidated) {
    this.rootView = rootView;
    this.icValidationNotification = icValidationNotification;
    this.validationNotificationHeader = validationNotificationHeader;
    this.validationNotificationBody = validationNotificationBody;
    this.validationNotificationCta = validationNotificationCta;
    this.validationNotificationCtaValidated = validationNotificationCtaValidated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = IdResources.ic_validation_notification;
      ImageView icValidationNotification = ViewBindings.findChildViewById(rootView, id);
      if (icValidationNotification == null) {
        break missingId;
      }

      id = IdResources.validation_notification_header;
      MaterialTextView validationNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (validationNotificationHeader == null) {
        break missingId;
      }

      id = IdResources.validation_notification_body;
      MaterialTextView validationNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (validationNotificationBody == null) {
        break missingId;
      }

      id = IdResources.validation_notification_cta;
      MaterialButton validationNotificationCta = ViewBindings.findChildViewById(rootView, id);
      if (validationNotificationCta == null) {
        break missingId;
      }

      id = IdResources.validation_notification_cta_validated;
      MaterialButton validationNotificationCtaValidated = ViewBindings.findChildViewById(rootView, id);
      if (validationNotificationCtaValidated == null) {
        break missingId;
      }

      return new LocationVerificationBinding((LinearLayout) rootView, icValidationNotification, validationNotificationHeader, validationNotificationBody, validationNotificationCta, validationNotificationCtaValidated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
