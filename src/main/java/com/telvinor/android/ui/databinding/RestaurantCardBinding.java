/*
 * Binds the restaurant_card layout, whose root must be a ConstraintLayout, to typed fields. The
 * fields cover a badge, name, cuisines, rating, header image, logo, favorite icon, a guideline, a
 * flexbox of item details, six numbered containers, six numbered icons, six numbered texts and
 * weldeTorLabel. Callers either inflate a new card, optionally adding it to a parent, or bind a
 * card view that already exists. Both inflate paths build the view detached and then call bind, so
 * every path shares the same lookup and failure rules. bind checks the 28 child views one at a
 * time and throws on the first that is absent, naming it.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.RatingView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RestaurantCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayImageView favoriteIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TakeawayTextView restaurantCardBadge;

  /**
   * First of six numbered containers. Each restaurantCardContainerN, restaurantCardIconN and
   * restaurantCardTextN, for N from 1 to 6, is a separate field with its own lookup in bind.
   */
  @NonNull
  public final LinearLayout restaurantCardContainer1;

  @NonNull
  public final LinearLayout restaurantCardContainer2;

  @NonNull
  public final LinearLayout restaurantCardContainer3;

  @NonNull
  public final LinearLayout restaurantCardContainer4;

  @NonNull
  public final LinearLayout restaurantCardContainer5;

  @NonNull
  public final LinearLayout restaurantCardContainer6;

  @NonNull
  public final TakeawayTextView restaurantCardCuisines;

  @NonNull
  public final ShapeableImageView restaurantCardHeaderImage;

  @NonNull
  public final AppCompatImageView restaurantCardIcon1;

  @NonNull
  public final AppCompatImageView restaurantCardIcon2;

  @NonNull
  public final AppCompatImageView restaurantCardIcon3;

  @NonNull
  public final AppCompatImageView restaurantCardIcon4;

  @NonNull
  public final AppCompatImageView restaurantCardIcon5;

  @NonNull
  public final AppCompatImageView restaurantCardIcon6;

  /**
   * FlexboxLayout comes from the Google flexbox library, which lays its children out in lines that
   * can wrap.
   */
  @NonNull
  public final FlexboxLayout restaurantCardItemDetails;

  @NonNull
  public final AppCompatImageView restaurantCardLogo;

  @NonNull
  public final TakeawayTextView restaurantCardName;

  /**
   * RatingView is a project widget. bind only requires that a view with this id exists below the
   * root and is of this class.
   */
  @NonNull
  public final RatingView restaurantCardRating;

  @NonNull
  public final TakeawayTextView restaurantCardText1;

  @NonNull
  public final TakeawayTextView restaurantCardText2;

  @NonNull
  public final TakeawayTextView restaurantCardText3;

  @NonNull
  public final TakeawayTextView restaurantCardText4;

  @NonNull
  public final TakeawayTextView restaurantCardText5;

  @NonNull
  public final TakeawayTextView restaurantCardText6;

  /**
   * The last lookup in bind, so a card that lacks only this view still fails, after all 27 other
   * lookups have succeeded.
   */
  @NonNull
  public final TakeawayTextView weldeTorLabel;

  /**
   * Private so that instances come only from bind, which has already found every argument before
   * calling here.
   */
  private RestaurantCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayImageView favoriteIcon, @NonNull Guideline guideline,
      @NonNull TakeawayTextView restaurantCardBadge,
      @NonNull LinearLayout restaurantCardContainer1,
      @NonNull LinearLayout restaurantCardContainer2,
      @NonNull LinearLayout restaurantCardContainer3,
      @NonNull LinearLayout restaurantCardContainer4,
      @NonNull LinearLayout restaurantCardContainer5,
      @NonNull LinearLayout restaurantCardContainer6,
      @NonNull TakeawayTextView restaurantCardCuisines,
      @NonNull ShapeableImageView restaurantCardHeaderImage,
      @NonNull AppCompatImageView restaurantCardIcon1,
      @NonNull AppCompatImageView restaurantCardIcon2,
      @NonNull AppCompatImageView restaurantCardIcon3,
      @NonNull AppCompatImageView restaurantCardIcon4,
      @NonNull AppCompatImageView restaurantCardIcon5,
      @NonNull AppCompatImageView restaurantCardIcon6,
      @NonNull FlexboxLayout restaurantCardItemDetails,
      @NonNull AppCompatImageView restaurantCardLogo,
      @NonNull TakeawayTextView restaurantCardName, @NonNull RatingView restaurantCardRating,
      @NonNull TakeawayTextView restaurantCardText1,
      @NonNull TakeawayTextView restaurantCardText2,
      @NonNull TakeawayTextView restaurantCardText3,
      @NonNull TakeawayTextView restaurantCardText4,
      @NonNull TakeawayTextView restaurantCardText5,
      @NonNull TakeawayTextView restaurantCardText6, @NonNull TakeawayTextView weldeTorLabel) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.guideline = guideline;
    this.restaurantCardBadge = restaurantCardBadge;
    this.restaurantCardContainer1 = restaurantCardContainer1;
    this.restaurantCardContainer2 = restaurantCardContainer2;
    this.restaurantCardContainer3 = restaurantCardContainer3;
    this.restaurantCardContainer4 = restaurantCardContainer4;
    this.restaurantCardContainer5 = restaurantCardContainer5;
    this.restaurantCardContainer6 = restaurantCardContainer6;
    this.restaurantCardCuisines = restaurantCardCuisines;
    this.restaurantCardHeaderImage = restaurantCardHeaderImage;
    this.restaurantCardIcon1 = restaurantCardIcon1;
    this.restaurantCardIcon2 = restaurantCardIcon2;
    this.restaurantCardIcon3 = restaurantCardIcon3;
    this.restaurantCardIcon4 = restaurantCardIcon4;
    this.restaurantCardIcon5 = restaurantCardIcon5;
    this.restaurantCardIcon6 = restaurantCardIcon6;
    this.restaurantCardItemDetails = restaurantCardItemDetails;
    this.restaurantCardLogo = restaurantCardLogo;
    this.restaurantCardName = restaurantCardName;
    this.restaurantCardRating = restaurantCardRating;
    this.restaurantCardText1 = restaurantCardText1;
    this.restaurantCardText2 = restaurantCardText2;
    this.restaurantCardText3 = restaurantCardText3;
    this.restaurantCardText4 = restaurantCardText4;
    this.restaurantCardText5 = restaurantCardText5;
    this.restaurantCardText6 = restaurantCardText6;
    this.weldeTorLabel = weldeTorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use
    // constraint-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static RestaurantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container, and the caller must add the card somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while leaving the attach decision to the flag checked next.
    View root = inflater.inflate(R.layout.restaurant_card, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root rather than parent, so getRoot is the card itself whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static RestaurantCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block carries the failing id out to the error path below. Falling off the
    // end of the block is impossible, because the only other exit is the return after the last
    // lookup.
    missingId: {
      id = R.id.favoriteIcon;
      // findChildViewById searches the views below rootView, not rootView itself. If a view under
      // a matching id has another class, a ClassCastException is thrown at this assignment,
      // because the generic result is cast to the declared local type.
      TakeawayImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.restaurantCardBadge;
      TakeawayTextView restaurantCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardBadge == null) {
        break missingId;
      }

      // The six containers, six icons and six texts are each looked up separately, so a card
      // missing, say, the fifth icon fails at that lookup even if all six containers exist.
      id = R.id.restaurantCardContainer1;
      LinearLayout restaurantCardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer2;
      LinearLayout restaurantCardContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer3;
      LinearLayout restaurantCardContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer4;
      LinearLayout restaurantCardContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer5;
      LinearLayout restaurantCardContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer5 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer6;
      LinearLayout restaurantCardContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer6 == null) {
        break missingId;
      }

      id = R.id.restaurantCardCuisines;
      TakeawayTextView restaurantCardCuisines = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardCuisines == null) {
        break missingId;
      }

      id = R.id.restaurantCardHeaderImage;
      // The header image must be a ShapeableImageView from the Material library; a plain ImageView
      // under this id fails with a ClassCastException, not with the missing-view exception.
      ShapeableImageView restaurantCardHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardHeaderImage == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon1;
      AppCompatImageView restaurantCardIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon2;
      AppCompatImageView restaurantCardIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon3;
      AppCompatImageView restaurantCardIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon4;
      AppCompatImageView restaurantCardIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon5;
      AppCompatImageView restaurantCardIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon5 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon6;
      AppCompatImageView restaurantCardIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardIcon6 == null) {
        break missingId;
      }

      id = R.id.restaurantCardItemDetails;
      FlexboxLayout restaurantCardItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardItemDetails == null) {
        break missingId;
      }

      id = R.id.restaurantCardLogo;
      AppCompatImageView restaurantCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardLogo == null) {
        break missingId;
      }

      id = R.id.restaurantCardName;
      TakeawayTextView restaurantCardName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardName == null) {
        break missingId;
      }

      id = R.id.restaurantCardRating;
      // As with every lookup, only the first match found below the root is used, so a repeated id
      // anywhere in the card binds whichever copy the search reaches first.
      RatingView restaurantCardRating = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardRating == null) {
        break missingId;
      }

      id = R.id.restaurantCardText1;
      TakeawayTextView restaurantCardText1 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText2;
      TakeawayTextView restaurantCardText2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText3;
      TakeawayTextView restaurantCardText3 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText4;
      TakeawayTextView restaurantCardText4 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText5;
      TakeawayTextView restaurantCardText5 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText5 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText6;
      TakeawayTextView restaurantCardText6 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardText6 == null) {
        break missingId;
      }

      id = R.id.weldeTorLabel;
      TakeawayTextView weldeTorLabel = ViewBindings.findChildViewById(rootView, id);
      if (weldeTorLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout. It runs only
      // after every child is found, so a missing child is reported before a wrong root class.
      return new RestaurantCardBinding((ConstraintLayout) rootView, favoriteIcon, guideline,
          restaurantCardBadge, restaurantCardContainer1, restaurantCardContainer2,
          restaurantCardContainer3, restaurantCardContainer4, restaurantCardContainer5,
          restaurantCardContainer6, restaurantCardCuisines, restaurantCardHeaderImage,
          restaurantCardIcon1, restaurantCardIcon2, restaurantCardIcon3, restaurantCardIcon4,
          restaurantCardIcon5, restaurantCardIcon6, restaurantCardItemDetails, restaurantCardLogo,
          restaurantCardName, restaurantCardRating, restaurantCardText1, restaurantCardText2,
          restaurantCardText3, restaurantCardText4, restaurantCardText5, restaurantCardText6,
          weldeTorLabel);
    }
    // Example: a card missing restaurantCardLogo passes the first 18 lookups and breaks at the
    // 19th with id equal to R.id.restaurantCardLogo. The exception message then ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
