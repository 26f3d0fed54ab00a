/*
 * Binds row_basket_item, a LinearLayout row with a product container and a product view, plus
 * delete backgrounds and icons in two forms each, plain and activated. inflate creates the tree
 * and passes it to bind. bind looks up all six children in field order and constructs the binding
 * only when every one is found. The first absent id is turned into its resource name and thrown
 * inside a NullPointerException, so a partly filled binding is never returned.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayBasketProductView;

public final class RowBasketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each delete background has an activated twin held in a separate field, and both are required:
   * bind fails if either is absent.
   */
  @NonNull
  public final FrameLayout basketDeleteBackground;

  @NonNull
  public final FrameLayout basketDeleteBackgroundActivated;

  @NonNull
  public final ImageView basketDeleteIcon;

  @NonNull
  public final ImageView basketDeleteIconActivated;

  @NonNull
  public final FrameLayout basketProductContainer;

  @NonNull
  public final TakeawayBasketProductView basketProductView;

  /**
   * Private; instances come only from bind, which passes views it found under rootView.
   */
  private RowBasketItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout basketDeleteBackground,
      @NonNull FrameLayout basketDeleteBackgroundActivated, @NonNull ImageView basketDeleteIcon,
      @NonNull ImageView basketDeleteIconActivated, @NonNull FrameLayout basketProductContainer,
      @NonNull TakeawayBasketProductView basketProductView) {
    this.rootView = rootView;
    this.basketDeleteBackground = basketDeleteBackground;
    this.basketDeleteBackgroundActivated = basketDeleteBackgroundActivated;
    this.basketDeleteIcon = basketDeleteIcon;
    this.basketDeleteIconActivated = basketDeleteIconActivated;
    this.basketProductContainer = basketProductContainer;
    this.basketProductView = basketProductView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only the root's layout params. With attachToParent true it must be non-null,
    // since the view is then added to it by hand.
    View root = inflater.inflate(R.layout.row_basket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first stores its id and then breaks out on null. For example, if
    // basketDeleteIconActivated is missing, the three earlier views are dropped and id still holds
    // its value for the message.
    missingId: {
      id = R.id.basketDeleteBackground;
      FrameLayout basketDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteBackground == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketDeleteBackgroundActivated;
      FrameLayout basketDeleteBackgroundActivated = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteBackgroundActivated == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketDeleteIcon;
      ImageView basketDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteIcon == null) {
        break missingId;
      }

      id = R.id.basketDeleteIconActivated;
      ImageView basketDeleteIconActivated = ViewBindings.findChildViewById(rootView, id);
      if (basketDeleteIconActivated == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketProductContainer;
      FrameLayout basketProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketProductView;
      TakeawayBasketProductView basketProductView = ViewBindings.findChildViewById(rootView, id);
      if (basketProductView == null) {
        break missingId;
      }

      // The cast and construction happen only after all six lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new RowBasketItemBinding((LinearLayout) rootView, basketDeleteBackground,
          basketDeleteBackgroundActivated, basketDeleteIcon, basketDeleteIconActivated,
          basketProductContainer, basketProductView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
