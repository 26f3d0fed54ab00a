/*
 * Binds the favorite_row layout, a FrameLayout root whose children are all resolved by id into
 * final fields. The children are a container, two delete backgrounds, two delete icons, an item
 * container and a TakeawayFavoriteCardView. Each inflate overload passes the new root to bind, and
 * bind can also wrap a tree built elsewhere. bind looks up the seven children in declaration order
 * and stops at the first one that is absent. It then throws a NullPointerException with that
 * view's resource name, so a binding exists only when every field is non-null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayFavoriteCardView;

public final class FavoriteRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout favoriteContainer;

  @NonNull
  public final FrameLayout favoriteDeleteBackground;

  @NonNull
  public final FrameLayout favoriteDeleteBackgroundActivated;

  @NonNull
  public final ImageView favoriteDeleteIcon;

  @NonNull
  public final ImageView favoriteDeleteIconActivated;

  @NonNull
  public final FrameLayout favoriteItemContainer;

  @NonNull
  public final TakeawayFavoriteCardView favoriteItemView;

  /**
   * Private, so bind is the only way to obtain an instance, and its lookups guarantee non-null
   * arguments.
   */
  private FavoriteRowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout favoriteContainer,
      @NonNull FrameLayout favoriteDeleteBackground,
      @NonNull FrameLayout favoriteDeleteBackgroundActivated, @NonNull ImageView favoriteDeleteIcon,
      @NonNull ImageView favoriteDeleteIconActivated,
      @NonNull FrameLayout favoriteItemContainer,
      @NonNull TakeawayFavoriteCardView favoriteItemView) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
    this.favoriteDeleteBackground = favoriteDeleteBackground;
    this.favoriteDeleteBackgroundActivated = favoriteDeleteBackgroundActivated;
    this.favoriteDeleteIcon = favoriteDeleteIcon;
    this.favoriteDeleteIconActivated = favoriteDeleteIconActivated;
    this.favoriteItemContainer = favoriteItemContainer;
    this.favoriteItemView = favoriteItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build layout params for the root while the
    // returned view stays the row root, which bind then casts.
    View root = inflater.inflate(R.layout.favorite_row, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first failure wins. If favoriteDeleteBackground
      // and favoriteDeleteIcon are both missing, only favoriteDeleteBackground is reported.
      id = R.id.favoriteContainer;
      ConstraintLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoriteDeleteBackground;
      FrameLayout favoriteDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteBackground == null) {
        break missingId;
      }

      // The plain and activated variants are separate views with separate ids, and each must be
      // present on its own.
      id = at.lieferservice.android.R.id.favoriteDeleteBackgroundActivated;
      FrameLayout favoriteDeleteBackgroundActivated = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteBackgroundActivated == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.favoriteDeleteIcon;
      ImageView favoriteDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteDeleteIconActivated;
      ImageView favoriteDeleteIconActivated = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteIconActivated == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.favoriteItemContainer;
      FrameLayout favoriteItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemContainer == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.favoriteItemView;
      // The item view lookup is typed to the custom card view; findChildViewById matches only by
      // id, so the type is fixed by the layout.
      TakeawayFavoriteCardView favoriteItemView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItemView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FavoriteRowBinding((FrameLayout) rootView, favoriteContainer,
          favoriteDeleteBackground, favoriteDeleteBackgroundActivated, favoriteDeleteIcon,
          favoriteDeleteIconActivated, favoriteItemContainer, favoriteItemView);
    }
    // id still holds the failed lookup, turned into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
