/*
 * Binds the restaurant_epoxy_model layout, whose root view is a RestaurantSearchCard exposed as
 * restaurantCard and returned by getRoot as the same object. The inflate overloads create the view
 * and delegate to bind, which also accepts a view inflated elsewhere.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.RestaurantSearchCard;

public final class RestaurantEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final RestaurantSearchCard rootView;

  @NonNull
  public final RestaurantSearchCard restaurantCard;

  private RestaurantEpoxyModelBinding(@NonNull RestaurantSearchCard rootView,
      @NonNull RestaurantSearchCard restaurantCard) {
    this.rootView = rootView;
    this.restaurantCard = restaurantCard;
  }

  @Override
  @NonNull
  public RestaurantSearchCard getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent that is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes only layout parameters; the optional attach
    // happens just below.
    View root = inflater.inflate(R.layout.restaurant_epoxy_model, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantEpoxyModelBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the card is the layout root; any other root type makes
    // this cast throw ClassCastException.
    RestaurantSearchCard restaurantCard = (RestaurantSearchCard) rootView;

    return new RestaurantEpoxyModelBinding((RestaurantSearchCard) rootView, restaurantCard);
  }
}
