/*
 * Binds a FrameLayout-rooted layout with seven required children: two text views, a notice card, a
 * shapeable image, two plain image views and a button. bind finds them one by one with
 * findChildViewById and throws on the first absent id. Only after all seven are found does it cast
 * the root and call the private constructor. Callers reach the views through public final fields
 * and the root through getRoot; the class holds no other state.
 */
package app.menu.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvalio.menu.ui.widget.MenuLandingPageNoticeCard;

import app.resources13.ViewIds;

public final class CyleNex implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView cuisinesTextView;

  @NonNull
  public final MenuLandingPageNoticeCard noticeCard;

  @NonNull
  public final ShapeableImageView oneAppExpandedImage;

  @NonNull
  public final ImageView oneAppRestaurantIconImageView;

  @NonNull
  public final ImageView restaurantIconImageView;

  /**
   * Although the name ends in ImageView, this field is typed MaterialButton, and the lookup in
   * bind assigns to that type.
   */
  @NonNull
  public final MaterialButton restaurantInfoImageView;

  @NonNull
  public final MaterialTextView restaurantNameTextView;

  private CyleNex(@NonNull final FrameLayout rootView,
      @NonNull final MaterialTextView cuisinesTextView,
      @NonNull final MenuLandingPageNoticeCard noticeCard,
      @NonNull final ShapeableImageView oneAppExpandedImage,
      @NonNull final ImageView oneAppRestaurantIconImageView,
      @NonNull final ImageView restaurantIconImageView,
      @NonNull final MaterialButton restaurantInfoImageView,
      @NonNull final MaterialTextView restaurantNameTextView) {
    this.rootView = rootView;
    this.cuisinesTextView = cuisinesTextView;
    this.noticeCard = noticeCard;
    this.oneAppExpandedImage = oneAppExpandedImage;
    this.oneAppRestaurantIconImageView = oneAppRestaurantIconImageView;
    this.restaurantIconImageView = restaurantIconImageView;
    this.restaurantInfoImageView = restaurantInfoImageView;
    this.restaurantNameTextView = restaurantNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no inflate factory, so the caller inflates the layout and passes its root here.
   * The root must be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static CyleNex bind(@NonNull final View rootView) {
    int id = ViewIds.cuisinesTextView;
    // findChildViewById takes its return type from the assignment, so a view with this id but of
    // another class throws ClassCastException instead of returning null.
    MaterialTextView cuisinesTextView = ViewBindings.findChildViewById(rootView,id);
    if (cuisinesTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.noticeCard;
    // The notice card is a custom view. The lookup only checks that the id resolves to a view of
    // that type; it does not configure the card.
    MenuLandingPageNoticeCard noticeCard = ViewBindings.findChildViewById(rootView,id);
    if (noticeCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.oneAppExpandedImage;
    ShapeableImageView oneAppExpandedImage = ViewBindings.findChildViewById(rootView,id);
    if (oneAppExpandedImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.oneAppRestaurantIconImageView;
    ImageView oneAppRestaurantIconImageView = ViewBindings.findChildViewById(rootView,id);
    if (oneAppRestaurantIconImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.restaurantIconImageView;
    ImageView restaurantIconImageView = ViewBindings.findChildViewById(rootView,id);
    if (restaurantIconImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.restaurantInfoImageView;
    MaterialButton restaurantInfoImageView = ViewBindings.findChildViewById(rootView,id);
    if (restaurantInfoImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.restaurantNameTextView;
    MaterialTextView restaurantNameTextView = ViewBindings.findChildViewById(rootView,id);
    if (restaurantNameTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Arguments follow the constructor's parameter order, which matches the field order. Swapping
    // two arguments of the same type, such as the two ImageViews or the two text views, would
    // still compile but would assign the wrong views to the fields.
    return new CyleNex((FrameLayout) rootView, cuisinesTextView, noticeCard, oneAppExpandedImage, oneAppRestaurantIconImageView, restaurantIconImageView, restaurantInfoImageView, restaurantNameTextView);
  }
}
