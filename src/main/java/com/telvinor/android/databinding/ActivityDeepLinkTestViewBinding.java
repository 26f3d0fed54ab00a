package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

/**
 * Holds the views of the deep link test screen, with a LinearLayout root.
 */
public final class ActivityDeepLinkTestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar deepLinkTestToolbar;

  @NonNull
  public final Button deepLinkTestValid;

  @NonNull
  public final Button deepLinkTestGrocery;

  @NonNull
  public final Button deepLinkTestInvalidCountry;

  @NonNull
  public final Button deepLinkTestInvalidRestaurant;

  private ActivityDeepLinkTestViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar deepLinkTestToolbar, @NonNull Button deepLinkTestValid, @NonNull Button deepLinkTestGrocery, @NonNull Button deepLinkTestInvalidCountry, @NonNull Button deepLinkTestInvalidRestaurant) {
    this.rootView = rootView;
    this.deepLinkTestToolbar = deepLinkTestToolbar;
    this.deepLinkTestValid = deepLinkTestValid;
    this.deepLinkTestGrocery = deepLinkTestGrocery;
    this.deepLinkTestInvalidCountry = deepLinkTestInvalidCountry;
    this.deepLinkTestInvalidRestaurant = deepLinkTestInvalidRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deep_link_test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deepLinkTestToolbar;
      Toolbar deepLinkTestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestToolbar == null) {
        break missingId;
      }

      id = R.id.deepLinkTestValid;
      Button deepLinkTestValid = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestValid == null) {
        break missingId;
      }

      id = R.id.deepLinkTestGrocery;
      Button deepLinkTestGrocery = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestGrocery == null) {
        break missingId;
      }

      id = R.id.deepLinkTestInvalidCountry;
      Button deepLinkTestInvalidCountry = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestInvalidCountry == null) {
        break missingId;
      }

      id = R.id.deepLinkTestInvalidRestaurant;
      Button deepLinkTestInvalidRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTestInvalidRestaurant == null) {
        break missingId;
      }

      return new ActivityDeepLinkTestViewBinding((LinearLayout) rootView, deepLinkTestToolbar, deepLinkTestValid, deepLinkTestGrocery, deepLinkTestInvalidCountry, deepLinkTestInvalidRestaurant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
