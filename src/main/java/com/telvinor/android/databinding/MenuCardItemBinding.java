/*
 * Binds a list-item layout whose LinearLayout root holds a single product card view. inflate
 * builds the view, and bind finds the card by id, returning the binding or throwing if the card is
 * absent.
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
import com.telvinor.android.ui.widget.TakeawayProductCardView;

/**
 * Binding class for the root view
 */
public final class MenuCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayProductCardView productCard;

  private MenuCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayProductCardView productCard) {
    this.rootView = rootView;
    this.productCard = productCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The view is added below only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the only required child, so any missing-view failure here reports the
      // productCard id.
      id = at.lieferservice.android.R.id.productCard;
      TakeawayProductCardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      // An unchecked cast: a root of any other type than LinearLayout throws ClassCastException.
      return new MenuCardItemBinding((LinearLayout) rootView, productCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
