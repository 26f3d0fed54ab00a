/*
 * Binds the bottom bar's three image buttons (filter, map view, search) into a layout that merges
 * into a caller-supplied parent. Because the layout has no root of its own, the parent becomes the
 * binding's root, and the buttons are found by id beneath it. bind either returns a holder with
 * all three buttons or throws, naming the first id that was not found.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class BottombarComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TakeawayImageView bottomBarFilterButton;

  @NonNull
  public final TakeawayImageView bottomBarMapViewButton;

  @NonNull
  public final TakeawayImageView bottomBarSearchButton;

  private BottombarComponentBinding(@NonNull View rootView,
      @NonNull TakeawayImageView bottomBarFilterButton,
      @NonNull TakeawayImageView bottomBarMapViewButton,
      @NonNull TakeawayImageView bottomBarSearchButton) {
    this.rootView = rootView;
    this.bottomBarFilterButton = bottomBarFilterButton;
    this.bottomBarMapViewButton = bottomBarMapViewButton;
    this.bottomBarSearchButton = bottomBarSearchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottombarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be skipped here: the layout's views are added straight into it, and it
    // then serves as the root for lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the inflated views to parent, so bind
    // can search parent for them.
    inflater.inflate(R.layout.bottombar_component, parent);
    return bind(parent);
  }

  @NonNull
  public static BottombarComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing. A break leaves id naming the view that was missing: with
    // filter and map view found but search absent, id is R.id.bottomBarSearchButton when the block
    // exits.
    missingId: {
      id = R.id.bottomBarFilterButton;
      TakeawayImageView bottomBarFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarFilterButton == null) {
        break missingId;
      }

      id = R.id.bottomBarMapViewButton;
      TakeawayImageView bottomBarMapViewButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMapViewButton == null) {
        break missingId;
      }

      id = R.id.bottomBarSearchButton;
      TakeawayImageView bottomBarSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSearchButton == null) {
        break missingId;
      }

      return new BottombarComponentBinding(rootView, bottomBarFilterButton, bottomBarMapViewButton,
          bottomBarSearchButton);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
