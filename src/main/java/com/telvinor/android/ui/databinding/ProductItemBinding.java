/*
 * Binds the product row layout: a ConstraintLayout root plus thirteen required child views, such
 * as the name, description, price, image, buttons, availability text and side dish container.
 * inflate creates the row detached, optionally adds it to a parent, and hands it to bind. bind
 * resolves every id and builds the binding only when all of them are present. The root must be a
 * ConstraintLayout, because bind casts it and getRoot returns that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addProductButton;

  @NonNull
  public final LinearLayout availabilityContainer;

  @NonNull
  public final TakeawayTextView availabilityText;

  /**
   * This is not a child view: bind sets it to the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TakeawayTextView productDesc;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView productInfoButton;

  @NonNull
  public final TakeawayTextView productName;

  @NonNull
  public final LinearLayout productNameContainer;

  @NonNull
  public final TakeawayTextView productPrice;

  @NonNull
  public final TakeawayTextView productWarning;

  @NonNull
  public final TakeawayProductSideDishContainerView sideDishContainerView;

  @NonNull
  public final TakeawayTextView sidedishesPreview;

  @NonNull
  public final TakeawayTextView xfmMessage;

  private ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addProductButton,
      @NonNull LinearLayout availabilityContainer, @NonNull TakeawayTextView availabilityText,
      @NonNull ConstraintLayout constraintLayout, @NonNull TakeawayTextView productDesc,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatImageView productInfoButton,
      @NonNull TakeawayTextView productName, @NonNull LinearLayout productNameContainer,
      @NonNull TakeawayTextView productPrice, @NonNull TakeawayTextView productWarning,
      @NonNull TakeawayProductSideDishContainerView sideDishContainerView,
      @NonNull TakeawayTextView sidedishesPreview, @NonNull TakeawayTextView xfmMessage) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.availabilityContainer = availabilityContainer;
    this.availabilityText = availabilityText;
    this.constraintLayout = constraintLayout;
    this.productDesc = productDesc;
    this.productImage = productImage;
    this.productInfoButton = productInfoButton;
    this.productName = productName;
    this.productNameContainer = productNameContainer;
    this.productPrice = productPrice;
    this.productWarning = productWarning;
    this.sideDishContainerView = sideDishContainerView;
    this.sidedishesPreview = sidedishesPreview;
    this.xfmMessage = xfmMessage;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a View, narrowing the interface's return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attaching off lets the inflater build layout parameters for the root
   * from it. The row is added to the parent only when attachToParent is true, and that case
   * requires a non-null parent.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Resolves the ids in declaration order and stops at the first missing one. For example, with
   * productImage and xfmMessage both absent, the exception names productImage and the later views
   * are never searched.
   */
  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addProductButton;
      AppCompatImageView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.availabilityContainer;
      LinearLayout availabilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilityContainer == null) {
        break missingId;
      }

      id = R.id.availabilityText;
      TakeawayTextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      // The root doubles as this field, so no id is looked up here. The cast also means a root
      // that is not a ConstraintLayout throws ClassCastException, but only after the first three
      // lookups have succeeded.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.productDesc;
      TakeawayTextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productInfoButton;
      AppCompatImageView productInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (productInfoButton == null) {
        break missingId;
      }

      id = R.id.productName;
      TakeawayTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameContainer;
      LinearLayout productNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (productNameContainer == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TakeawayTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productWarning;
      TakeawayTextView productWarning = ViewBindings.findChildViewById(rootView, id);
      if (productWarning == null) {
        break missingId;
      }

      id = R.id.sideDishContainerView;
      TakeawayProductSideDishContainerView sideDishContainerView = ViewBindings.findChildViewById(rootView, id);
      if (sideDishContainerView == null) {
        break missingId;
      }

      id = R.id.sidedishesPreview;
      TakeawayTextView sidedishesPreview = ViewBindings.findChildViewById(rootView, id);
      if (sidedishesPreview == null) {
        break missingId;
      }

      id = R.id.xfmMessage;
      TakeawayTextView xfmMessage = ViewBindings.findChildViewById(rootView, id);
      if (xfmMessage == null) {
        break missingId;
      }

      // The root is cast again for the constructor's root parameter; it is the same object as
      // constraintLayout.
      return new ProductItemBinding((ConstraintLayout) rootView, addProductButton,
          availabilityContainer, availabilityText, constraintLayout, productDesc, productImage,
          productInfoButton, productName, productNameContainer, productPrice, productWarning,
          sideDishContainerView, sidedishesPreview, xfmMessage);
    }
    // Only a break reaches this point, so id holds the id of the failed lookup and never refers to
    // the root case, which sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
