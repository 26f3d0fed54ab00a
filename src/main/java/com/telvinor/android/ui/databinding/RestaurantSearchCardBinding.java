package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.telvinor.android.ui.widget.RestaurantAdditionalInfo;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Holds the views of the restaurant search card layout, with a LinearLayout root.
 */
public final class RestaurantSearchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final ImageView restaurantLogo;

  @NonNull
  public final TakeawayTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TakeawayTextView totalRatings;

  @NonNull
  public final TakeawayTextView restaurantCuisines;

  @NonNull
  public final RestaurantAdditionalInfo additionalInfo;

  @NonNull
  public final TakeawayTextView restaurantTag;

  @NonNull
  public final ImageView favoriteIcon;

  private RestaurantSearchCardBinding(@NonNull LinearLayout rootView, @NonNull TakeawayTextView restaurantName, @NonNull ImageView restaurantLogo, @NonNull TakeawayTextView rating, @NonNull LinearLayout ratingContainer, @NonNull TakeawayTextView totalRatings, @NonNull TakeawayTextView restaurantCuisines, @NonNull RestaurantAdditionalInfo additionalInfo, @NonNull TakeawayTextView restaurantTag, @NonNull ImageView favoriteIcon) {
    this.rootView = rootView;
    this.restaurantName = restaurantName;
    this.restaurantLogo = restaurantLogo;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.totalRatings = totalRatings;
    this.restaurantCuisines = restaurantCuisines;
    this.additionalInfo = additionalInfo;
    this.restaurantTag = restaurantTag;
    this.favoriteIcon = favoriteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSearchCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restaurantName;
      TakeawayTextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      ImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.rating;
      TakeawayTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.totalRatings;
      TakeawayTextView totalRatings = ViewBindings.findChildViewById(rootView, id);
      if (totalRatings == null) {
        break missingId;
      }

      id = R.id.restaurantCuisines;
      TakeawayTextView restaurantCuisines = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCuisines == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      RestaurantAdditionalInfo additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.restaurantTag;
      TakeawayTextView restaurantTag = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTag == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      return new RestaurantSearchCardBinding((LinearLayout) rootView, restaurantName, restaurantLogo, rating, ratingContainer, totalRatings, restaurantCuisines, additionalInfo, restaurantTag, favoriteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
