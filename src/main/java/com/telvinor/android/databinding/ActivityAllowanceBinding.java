/*
 * Binds the allowance screen layout to typed fields. inflate() turns the layout resource into a
 * view tree and hands its root to bind(). bind() looks up each required child by id, wraps the
 * loading and overview includes in their own binding classes, and builds the holder. Views are
 * resolved once here, so callers reach them through the public fields. The first id that cannot be
 * found stops binding with a NullPointerException naming it.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityAllowanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding built from the found include root, so the include's children are
   * reached through it rather than through a plain View.
   */
  @NonNull
  public final AllowanceLoadingSkeletonBinding allowanceLoadingLayout;

  @NonNull
  public final TakeawayEmptyStateView allowanceOverviewEmptyState;

  @NonNull
  public final AllowanceOverviewBinding allowanceOverviewLayout;

  @NonNull
  public final Toolbar allowanceOverviewToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The constructor is private, so instances come only from bind(), after every lookup has
   * returned a non-null view.
   */
  private ActivityAllowanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AllowanceLoadingSkeletonBinding allowanceLoadingLayout,
      @NonNull TakeawayEmptyStateView allowanceOverviewEmptyState,
      @NonNull AllowanceOverviewBinding allowanceOverviewLayout,
      @NonNull Toolbar allowanceOverviewToolbar, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.allowanceLoadingLayout = allowanceLoadingLayout;
    this.allowanceOverviewEmptyState = allowanceOverviewEmptyState;
    this.allowanceOverviewLayout = allowanceOverviewLayout;
    this.allowanceOverviewToolbar = allowanceOverviewToolbar;
    this.appBar = appBar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root rather than the
    // parent. That is the view bind() needs, and attaching happens afterwards through addView when
    // it is requested.
    View root = inflater.inflate(R.layout.activity_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllowanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // The return at the end of this block is the only way binding succeeds. Reaching the
    // statements after the block always means a lookup failed.
    missingId: {
      // Some ids come from the at.lieferservice.android R class and others from
      // com.telvinor.android R, so both must define the matching entries.
      id = at.lieferservice.android.R.id.allowanceLoadingLayout;
      View allowanceLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowanceLoadingLayout == null) {
        break missingId;
      }
      // The include root is handed to its own binding class, and only that nested binding is
      // stored, not the raw include view.
      AllowanceLoadingSkeletonBinding binding_allowanceLoadingLayout = AllowanceLoadingSkeletonBinding.bind(allowanceLoadingLayout);

      id = at.lieferservice.android.R.id.allowanceOverviewEmptyState;
      TakeawayEmptyStateView allowanceOverviewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewEmptyState == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.allowanceOverviewLayout;
      View allowanceOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewLayout == null) {
        break missingId;
      }
      AllowanceOverviewBinding binding_allowanceOverviewLayout = AllowanceOverviewBinding.bind(allowanceOverviewLayout);

      id = at.lieferservice.android.R.id.allowanceOverviewToolbar;
      Toolbar allowanceOverviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allowanceOverviewToolbar == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // bind() expects the layout's root view itself. A root of another type throws
      // ClassCastException here, even after all lookups succeed.
      return new ActivityAllowanceBinding((ConstraintLayout) rootView, binding_allowanceLoadingLayout,
          allowanceOverviewEmptyState, binding_allowanceOverviewLayout, allowanceOverviewToolbar,
          appBar, frameLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing appBar gives a message
    // ending in id/appBar. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
