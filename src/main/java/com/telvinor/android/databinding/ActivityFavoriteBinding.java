/*
 * Binds the favorites screen layout, whose root is a LinearLayout, to its empty state view, its
 * toolbar, a RecyclerView and a CoordinatorLayout. Both inflate overloads funnel into bind, which
 * finds all four children by id. It builds the binding only if each one is present, and otherwise
 * throws with the first missing view's name.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView favoriteEmptyState;

  @NonNull
  public final Toolbar favoriteHistoryToolbar;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  @NonNull
  public final CoordinatorLayout favoriteSnackbarContainer;

  /**
   * Private, so bind is the only caller, and it passes only views it has already null-checked.
   */
  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView favoriteEmptyState, @NonNull Toolbar favoriteHistoryToolbar,
      @NonNull RecyclerView favoriteRecyclerView,
      @NonNull CoordinatorLayout favoriteSnackbarContainer) {
    this.rootView = rootView;
    this.favoriteEmptyState = favoriteEmptyState;
    this.favoriteHistoryToolbar = favoriteHistoryToolbar;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.favoriteSnackbarContainer = favoriteSnackbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when requested, added to the parent before bind runs,
    // so a bind failure leaves it in the parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookups go in field order and the first null ends the block. If favoriteRecyclerView were
    // absent, favoriteSnackbarContainer would never be searched and the message would name
    // favoriteRecyclerView.
    missingId: {
      id = at.lieferservice.android.R.id.favoriteEmptyState;
      TakeawayEmptyStateView favoriteEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyState == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.favoriteHistoryToolbar;
      Toolbar favoriteHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteHistoryToolbar == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.favoriteRecyclerView;
      RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.favoriteSnackbarContainer;
      CoordinatorLayout favoriteSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSnackbarContainer == null) {
        break missingId;
      }

      // Casting to LinearLayout happens after all four lookups, so a root of another type passes
      // them and fails here.
      return new ActivityFavoriteBinding((LinearLayout) rootView, favoriteEmptyState,
          favoriteHistoryToolbar, favoriteRecyclerView, favoriteSnackbarContainer);
    }
    // The saved id is turned into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
