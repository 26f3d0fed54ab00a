/*
 * Binds the checkout_postcode_city_fields layout, a LinearLayout root holding a city and a
 * postcode edit text. The inflate overloads build the tree and hand its root to bind. bind
 * resolves the city field first and then the postcode field, and throws naming whichever it fails
 * to find first.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEditText;

public final class CheckoutPostcodeCityFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEditText cityEdittext;

  @NonNull
  public final TakeawayEditText postcodeEdittext;

  private CheckoutPostcodeCityFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEditText cityEdittext, @NonNull TakeawayEditText postcodeEdittext) {
    this.rootView = rootView;
    this.cityEdittext = cityEdittext;
    this.postcodeEdittext = postcodeEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPostcodeCityFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPostcodeCityFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; the attach is done separately below.
    View root = inflater.inflate(R.layout.checkout_postcode_city_fields, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPostcodeCityFieldsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If both fields are absent, only cityEdittext is named, because its lookup runs first.
      id = R.id.cityEdittext;
      TakeawayEditText cityEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cityEdittext == null) {
        break missingId;
      }

      id = R.id.postcodeEdittext;
      TakeawayEditText postcodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (postcodeEdittext == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new CheckoutPostcodeCityFieldsBinding((LinearLayout) rootView, cityEdittext,
          postcodeEdittext);
    }
    // id holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
