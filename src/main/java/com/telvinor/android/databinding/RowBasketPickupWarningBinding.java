/*
 * Binds the three child views of an inflated warning row (a button, an icon and a text) to final
 * fields. The inflate overloads create the layout and pass its root to bind, and bind can also
 * wrap a view inflated elsewhere. Lookups run action, icon, text in that order, and the first
 * missing view ends the search with an exception, so no partly filled binding is ever returned.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketPickupWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayButton pickupWarningAction;

  @NonNull
  public final TakeawayImageView pickupWarningIcon;

  @NonNull
  public final TakeawayTextView pickupWarningText;

  private RowBasketPickupWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayButton pickupWarningAction, @NonNull TakeawayImageView pickupWarningIcon,
      @NonNull TakeawayTextView pickupWarningText) {
    this.rootView = rootView;
    this.pickupWarningAction = pickupWarningAction;
    this.pickupWarningIcon = pickupWarningIcon;
    this.pickupWarningText = pickupWarningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketPickupWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketPickupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the row root; the parent, when given, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.row_basket_pickup_warning, parent, false);
    // Requires parent to be non-null when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketPickupWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.pickupWarningAction;
      TakeawayButton pickupWarningAction = ViewBindings.findChildViewById(rootView, id);
      if (pickupWarningAction == null) {
        break missingId;
      }

      id = R.id.pickupWarningIcon;
      TakeawayImageView pickupWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupWarningIcon == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.pickupWarningText;
      TakeawayTextView pickupWarningText = ViewBindings.findChildViewById(rootView, id);
      if (pickupWarningText == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast assumes the layout root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new RowBasketPickupWarningBinding((FrameLayout) rootView, pickupWarningAction,
          pickupWarningIcon, pickupWarningText);
    }
    // Resolves the last assigned id to its resource name. For example, a missing icon is reported
    // by the icon's id, because the action lookup before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
