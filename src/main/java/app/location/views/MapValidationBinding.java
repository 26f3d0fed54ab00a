/*
 * Binds the views of the fragment_map_validation_global layout to typed fields. inflate() inflates
 * the layout and passes its root to bind(), which looks up each required child by id and throws if
 * any is absent. The root must be a LinearLayout because bind() casts it. Every field is set once
 * in the private constructor, so callers only read them.
 */
package app.location.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.renvalio.location.widget.ToggleView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import location.R;

public final class MapValidationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), already typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final MaterialButton confirmLocationButton;

  public final Guideline guideline;

  public final ConstraintLayout locateMeFab;

  public final MaterialTextView locateMeText;

  public final ConstraintLayout locationButtonImage;

  public final CircularProgressIndicator locationProgress;

  public final FragmentContainerView map;

  public final CardView mapBanner;

  public final ToggleView mapModeToggle;

  public final ImageView mapPin;

  public final ImageView myLocationIcon;

  /**
   * Typed as a plain View because bind() does no cast on it, so a view of any class with this id
   * is accepted.
   */
  public final View pinOffset;

  private MapValidationBinding(LinearLayout rootView,
      MaterialButton confirmLocationButton, Guideline guideline,
      ConstraintLayout locateMeFab, MaterialTextView locateMeText,
      ConstraintLayout locationButtonImage,
      CircularProgressIndicator locationProgress,
      FragmentContainerView map, CardView mapBanner,
      ToggleView mapModeToggle, ImageView mapPin, ImageView myLocationIcon,
      View pinOffset) {
    this.rootView = rootView;
    this.confirmLocationButton = confirmLocationButton;
    this.guideline = guideline;
    this.locateMeFab = locateMeFab;
    this.locateMeText = locateMeText;
    this.locationButtonImage = locationButtonImage;
    this.locationProgress = locationProgress;
    this.map = map;
    this.mapBanner = mapBanner;
    this.mapModeToggle = mapModeToggle;
    this.mapPin = mapPin;
    this.myLocationIcon = myLocationIcon;
    this.pinOffset = pinOffset;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MapValidationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so LayoutInflater returns the
    // layout's own root rather than parent. The view is then added by hand only when asked, which
    // means bind() always receives the inflated root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_map_validation_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapValidationBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break the error can name exactly the id
    // that was missing.
    int id;
    // The labeled block acts as an early exit: any null lookup breaks out to the throw below, and
    // the return inside runs only when all twelve views are found.
    missingId: {
      id = R.id.confirmLocationButton;
      // findChildViewById searches the subtree under rootView. A view with this id but another
      // class makes the cast throw ClassCastException instead of reaching the missing-id path.
      MaterialButton confirmLocationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmLocationButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.locateMeFab;
      ConstraintLayout locateMeFab = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (locateMeFab == null) {
        break missingId;
      }

      id = R.id.locateMeText;
      MaterialTextView locateMeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (locateMeText == null) {
        break missingId;
      }

      id = R.id.location_button_image;
      ConstraintLayout locationButtonImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationButtonImage == null) {
        break missingId;
      }

      id = R.id.location_progress;
      CircularProgressIndicator locationProgress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapBanner;
      CardView mapBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mapBanner == null) {
        break missingId;
      }

      id = R.id.map_mode_toggle;
      ToggleView mapModeToggle = (ToggleView) ViewBindings.findChildViewById(rootView, id);
      if (mapModeToggle == null) {
        break missingId;
      }

      id = R.id.map_pin;
      ImageView mapPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.my_location_icon;
      ImageView myLocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myLocationIcon == null) {
        break missingId;
      }

      id = R.id.pin_offset;
      View pinOffset = ViewBindings.findChildViewById(rootView, id);
      if (pinOffset == null) {
        break missingId;
      }

      // If bind() is given a root that is not a LinearLayout, this cast throws ClassCastException.
      return new MapValidationBinding((LinearLayout) rootView, confirmLocationButton, guideline,
          locateMeFab, locateMeText, locationButtonImage, locationProgress, map, mapBanner,
          mapModeToggle, mapPin, myLocationIcon, pinOffset);
    }
    // getResourceName turns the numeric id into its full resource name, ending for example in
    // "id/map_pin". Because lookups stop at the first null, only the earliest missing id in the
    // order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
