/*
 * Binds the basket screen layout to typed fields for its app bar, coordinator layout, list, two
 * buttons, toolbar and empty-state view. inflate() builds the view tree from the layout resource
 * and calls bind(). bind() resolves the seven children in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that carries that id's resource name. After a
 * successful bind, the fields hold the found views for as long as the binding object lives.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout basketAppBar;

  @NonNull
  public final CoordinatorLayout basketCoordinatorLayout;

  @NonNull
  public final TakeawayButton basketCta;

  @NonNull
  public final RecyclerView basketList;

  @NonNull
  public final TakeawayButton basketReturnButton;

  @NonNull
  public final Toolbar basketToolbar;

  @NonNull
  public final TakeawayEmptyStateView emptyBasket;

  private ActivityBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout basketAppBar, @NonNull CoordinatorLayout basketCoordinatorLayout,
      @NonNull TakeawayButton basketCta, @NonNull RecyclerView basketList,
      @NonNull TakeawayButton basketReturnButton, @NonNull Toolbar basketToolbar,
      @NonNull TakeawayEmptyStateView emptyBasket) {
    this.rootView = rootView;
    this.basketAppBar = basketAppBar;
    this.basketCoordinatorLayout = basketCoordinatorLayout;
    this.basketCta = basketCta;
    this.basketList = basketList;
    this.basketReturnButton = basketReturnButton;
    this.basketToolbar = basketToolbar;
    this.emptyBasket = emptyBasket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes no parent, so the inflated root has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself. Attaching afterwards
    // with addView keeps bind() working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // Views later in the sequence are then never checked.
    missingId: {
      // Every view id in this binding comes from the second R class, while the layout id above
      // comes from this package's R. Both classes must therefore define matching entries.
      id = at.lieferservice.android.R.id.basketAppBar;
      AppBarLayout basketAppBar = ViewBindings.findChildViewById(rootView, id);
      if (basketAppBar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketCoordinatorLayout;
      CoordinatorLayout basketCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketCoordinatorLayout == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketCta;
      TakeawayButton basketCta = ViewBindings.findChildViewById(rootView, id);
      if (basketCta == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketList;
      // findChildViewById searches every view below rootView and returns null when none carries
      // the id. A view may sit at any depth, but rootView itself is never matched.
      RecyclerView basketList = ViewBindings.findChildViewById(rootView, id);
      if (basketList == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketReturnButton;
      TakeawayButton basketReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (basketReturnButton == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketToolbar;
      Toolbar basketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (basketToolbar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.emptyBasket;
      TakeawayEmptyStateView emptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasket == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The remaining arguments
      // follow the constructor's parameter order exactly.
      return new ActivityBasketBinding((ConstraintLayout) rootView, basketAppBar,
          basketCoordinatorLayout, basketCta, basketList, basketReturnButton, basketToolbar,
          emptyBasket);
    }
    // The numeric id is turned into its resource name for the message. For example, a missing
    // basketList yields text ending in id/basketList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
