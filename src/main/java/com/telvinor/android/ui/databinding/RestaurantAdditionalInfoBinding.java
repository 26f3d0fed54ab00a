/*
 * Binds the four TakeawayTextView info lines of the restaurant_additional_info layout to fields.
 * inflate places the layout's views directly into the given parent and then binds that parent, so
 * getRoot returns the caller's own container. bind looks up infoText1 to infoText4 in that order
 * and throws on the first one it cannot find.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.Objects;

public final class RestaurantAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TakeawayTextView infoText1;

  @NonNull
  public final TakeawayTextView infoText2;

  @NonNull
  public final TakeawayTextView infoText3;

  @NonNull
  public final TakeawayTextView infoText4;

  private RestaurantAdditionalInfoBinding(@NonNull View rootView,
      @NonNull TakeawayTextView infoText1, @NonNull TakeawayTextView infoText2,
      @NonNull TakeawayTextView infoText3, @NonNull TakeawayTextView infoText4) {
    this.rootView = rootView;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked at run time as well as by annotation, because it is the only container
    // that will hold the inflated views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.restaurant_additional_info, parent);
    // The returned binding wraps the parent, so any other views already in it stay part of the
    // same root.
    return bind(parent);
  }

  @NonNull
  public static RestaurantAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id still naming the missing view, so the code after
    // the block knows which one to report.
    missingId: {
      id = R.id.infoText1;
      TakeawayTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.infoText2;
      TakeawayTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = R.id.infoText3;
      TakeawayTextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.infoText4;
      TakeawayTextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      return new RestaurantAdditionalInfoBinding(rootView, infoText1, infoText2, infoText3,
          infoText4);
    }
    // For example, a hierarchy lacking infoText4 passes three lookups and then reports infoText4's
    // resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
