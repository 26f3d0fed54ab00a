/*
 * Binds the fragment_cuisine_popup_list layout, a ConstraintLayout root with an app bar, a list,
 * an empty-state view, a searchable toolbar and a plain toolbar. Both inflate overloads create the
 * tree and pass its root to bind. bind resolves the five children by id in a fixed order and
 * builds the binding only if all are found. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class FragmentCuisinePopupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout cuisineAppBarLayout;

  @NonNull
  public final RecyclerView cuisineList;

  @NonNull
  public final TakeawayEmptyStateView cuisineListEmptyState;

  @NonNull
  public final SearchableToolbar cuisineSearchToolbar;

  @NonNull
  public final Toolbar cuisineToolbar;

  /**
   * Private; instances come only from bind, whose checks keep every argument non-null.
   */
  private FragmentCuisinePopupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout cuisineAppBarLayout, @NonNull RecyclerView cuisineList,
      @NonNull TakeawayEmptyStateView cuisineListEmptyState,
      @NonNull SearchableToolbar cuisineSearchToolbar, @NonNull Toolbar cuisineToolbar) {
    this.rootView = rootView;
    this.cuisineAppBarLayout = cuisineAppBarLayout;
    this.cuisineList = cuisineList;
    this.cuisineListEmptyState = cuisineListEmptyState;
    this.cuisineSearchToolbar = cuisineSearchToolbar;
    this.cuisineToolbar = cuisineToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuisinePopupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuisinePopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used here; the attach is done by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cuisine_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuisinePopupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup sets id before it runs, so a break leaves id naming the view that failed.
      id = at.lieferservice.android.R.id.cuisineAppBarLayout;
      AppBarLayout cuisineAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuisineAppBarLayout == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.cuisineList;
      RecyclerView cuisineList = ViewBindings.findChildViewById(rootView, id);
      if (cuisineList == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.cuisineListEmptyState;
      // The empty-state view is required even when the list has items, since a missing one aborts
      // binding.
      TakeawayEmptyStateView cuisineListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (cuisineListEmptyState == null) {
        break missingId;
      }

      // The searchable toolbar and the plain toolbar are looked up separately, and both must
      // exist.
      id = at.lieferservice.android.R.id.cuisineSearchToolbar;
      SearchableToolbar cuisineSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineSearchToolbar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.cuisineToolbar;
      Toolbar cuisineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentCuisinePopupListBinding((ConstraintLayout) rootView, cuisineAppBarLayout,
          cuisineList, cuisineListEmptyState, cuisineSearchToolbar, cuisineToolbar);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
