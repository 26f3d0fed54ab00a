package checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import java.util.Objects;

import app.resources7.IdResources;
import app.resources7.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the payment option button (merge layout payment_option_checkable_button): its selected background, icon, name, tick and middle guideline.
 */
public final class PaymentOptionCheckableButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View buttonSelectedBackground;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView tickImage;

  @NonNull
  public final Guideline buttonHorizontalMiddleGuideline;

  private PaymentOptionCheckableButtonBinding(@NonNull View rootView,
      @NonNull View buttonSelectedBackground,
      @NonNull ImageView buttonImage,
      @NonNull TextView buttonText,
      @NonNull ImageView tickImage,
      @NonNull Guideline buttonHorizontalMiddleGuideline) {
    this.rootView = rootView;
    this.buttonSelectedBackground = buttonSelectedBackground;
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
    this.tickImage = tickImage;
    this.buttonHorizontalMiddleGuideline = buttonHorizontalMiddleGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: it is attached to the parent, which becomes the root. */
  @NonNull
  public static PaymentOptionCheckableButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResources.payment_option_checkable_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentOptionCheckableButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = IdResources.button_selected_background;
      View buttonSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectedBackground == null) {
        break missingId;
      }

      id = IdResources.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = IdResources.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = IdResources.tick_image;
      ImageView tickImage = ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      id = IdResources.button_horizontal_middle_guideline;
      Guideline buttonHorizontalMiddleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontalMiddleGuideline == null) {
        break missingId;
      }

      return new PaymentOptionCheckableButtonBinding(rootView, buttonSelectedBackground, buttonImage, buttonText, tickImage, buttonHorizontalMiddleGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
