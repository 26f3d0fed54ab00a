package checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources7.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the confirmed-location row (layout update_location): its text and update button; an include of the customer details content.
 */
public final class UpdateLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView validationNotificationText;

  @NonNull
  public final MaterialButton validationNotificationUpdateCta;

  private UpdateLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView validationNotificationText,
      @NonNull MaterialButton validationNotificationUpdateCta) {
    this.rootView = rootView;
    this.validationNotificationText = validationNotificationText;
    this.validationNotificationUpdateCta = validationNotificationUpdateCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = IdResources.validation_notification_text;
      MaterialTextView validationNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (validationNotificationText == null) {
        break missingId;
      }

      id = IdResources.validation_notification_update_cta;
      MaterialButton validationNotificationUpdateCta = ViewBindings.findChildViewById(rootView, id);
      if (validationNotificationUpdateCta == null) {
        break missingId;
      }

      return new UpdateLocationBinding((LinearLayout) rootView, validationNotificationText, validationNotificationUpdateCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
