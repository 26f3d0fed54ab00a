/*
 * Binds the basket product warning layout, whose root is a LinearLayout, to typed fields. The
 * fields are containers and titles for availability and price changes, cancel and confirm buttons,
 * and a toolbar. inflate() produces the view tree and passes its root to bind(), which finds the
 * seven children by id in a fixed order. The first missing child ends binding with a
 * NullPointerException naming it; otherwise the fields keep the found views for the binding's
 * lifetime.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityBasketProductWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These containers are only exposed here. Nothing in this binding adds children to them.
   */
  @NonNull
  public final LinearLayout basketProductAvailabilityChangesContainer;

  @NonNull
  public final TakeawayTextView basketProductAvailabilityChangesTitle;

  @NonNull
  public final LinearLayout basketProductPriceChangesContainer;

  @NonNull
  public final TakeawayTextView basketProductPriceChangesTitle;

  @NonNull
  public final TakeawayButton basketProductWarningCancelButton;

  @NonNull
  public final TakeawayButton basketProductWarningConfirmButton;

  @NonNull
  public final Toolbar basketProductWarningToolbar;

  /**
   * All seven views arrive already checked for null by bind(), which is this constructor's only
   * caller.
   */
  private ActivityBasketProductWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basketProductAvailabilityChangesContainer,
      @NonNull TakeawayTextView basketProductAvailabilityChangesTitle,
      @NonNull LinearLayout basketProductPriceChangesContainer,
      @NonNull TakeawayTextView basketProductPriceChangesTitle,
      @NonNull TakeawayButton basketProductWarningCancelButton,
      @NonNull TakeawayButton basketProductWarningConfirmButton,
      @NonNull Toolbar basketProductWarningToolbar) {
    this.rootView = rootView;
    this.basketProductAvailabilityChangesContainer = basketProductAvailabilityChangesContainer;
    this.basketProductAvailabilityChangesTitle = basketProductAvailabilityChangesTitle;
    this.basketProductPriceChangesContainer = basketProductPriceChangesContainer;
    this.basketProductPriceChangesTitle = basketProductPriceChangesTitle;
    this.basketProductWarningCancelButton = basketProductWarningCancelButton;
    this.basketProductWarningConfirmButton = basketProductWarningConfirmButton;
    this.basketProductWarningToolbar = basketProductWarningToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketProductWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and attachToParent false, so the result is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketProductWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind() needs, not the
    // parent. The addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_basket_product_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketProductWarningBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // The block ends either by returning the finished binding or by a break. The code after the
    // block runs only for a break, with id still set to the failed lookup.
    missingId: {
      // For example, if the confirm button is missing, id holds
      // basketProductWarningConfirmButton's id when the break happens, and the toolbar is never
      // searched.
      id = at.lieferservice.android.R.id.basketProductAvailabilityChangesContainer;
      // The lookup returns null when no view below rootView has this id, which triggers the break.
      LinearLayout basketProductAvailabilityChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductAvailabilityChangesContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketProductAvailabilityChangesTitle;
      TakeawayTextView basketProductAvailabilityChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketProductAvailabilityChangesTitle == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketProductPriceChangesContainer;
      LinearLayout basketProductPriceChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketProductPriceChangesContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketProductPriceChangesTitle;
      TakeawayTextView basketProductPriceChangesTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketProductPriceChangesTitle == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketProductWarningCancelButton;
      TakeawayButton basketProductWarningCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningCancelButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketProductWarningConfirmButton;
      TakeawayButton basketProductWarningConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningConfirmButton == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seven views were found.
      id = at.lieferservice.android.R.id.basketProductWarningToolbar;
      Toolbar basketProductWarningToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basketProductWarningToolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the layout root. Otherwise this cast throws
      // ClassCastException after every lookup has passed.
      return new ActivityBasketProductWarningBinding((LinearLayout) rootView,
          basketProductAvailabilityChangesContainer, basketProductAvailabilityChangesTitle,
          basketProductPriceChangesContainer, basketProductPriceChangesTitle,
          basketProductWarningCancelButton, basketProductWarningConfirmButton,
          basketProductWarningToolbar);
    }
    // getResourceName gives package:id/name text for the message. It throws
    // Resources.NotFoundException if the id itself has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
