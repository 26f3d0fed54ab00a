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
 * Holds the views of the dish card layout, with a LinearLayout root.
 */
public final class CyleRexCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView dishName;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TakeawayTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TakeawayTextView totalRatings;

  @NonNull
  public final TakeawayTextView price;

  @NonNull
  public final RestaurantAdditionalInfo additionalInfo;

  private CyleRexCardBinding(@NonNull LinearLayout rootView, @NonNull TakeawayTextView dishName, @NonNull TakeawayTextView restaurantName, @NonNull ImageView dishImage, @NonNull TakeawayTextView rating, @NonNull LinearLayout ratingContainer, @NonNull TakeawayTextView totalRatings, @NonNull TakeawayTextView price, @NonNull RestaurantAdditionalInfo additionalInfo) {
    this.rootView = rootView;
    this.dishName = dishName;
    this.restaurantName = restaurantName;
    this.dishImage = dishImage;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.totalRatings = totalRatings;
    this.price = price;
    this.additionalInfo = additionalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyleRexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyleRexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cyle_rex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyleRexCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dishName;
      TakeawayTextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TakeawayTextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.dishImage;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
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

      id = R.id.price;
      TakeawayTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.additionalInfo;
      RestaurantAdditionalInfo additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      return new CyleRexCardBinding((LinearLayout) rootView, dishName, restaurantName, dishImage, rating, ratingContainer, totalRatings, price, additionalInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
