/*
 * Binds the fragment_additivesallergens layout: a ConstraintLayout root that holds a disclaimer
 * text, separate empty-state and error-state views, the list and the toolbar. bind looks up the
 * five children by id inside one labeled block and builds the binding only if it finds all of
 * them. A missing child breaks out of the block to an exception that names its resource. Because
 * inflate always ends in bind, a layout that lacks any of these ids fails when it is inflated, not
 * later when the field is used.
 */
package com.telvinor.android.additivesallergens.databinding;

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

import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FragmentAdditivesallergensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView aaDisclaimer;

  @NonNull
  public final TakeawayEmptyStateView aaEmptyState;

  @NonNull
  public final TakeawayEmptyStateView aaErrorState;

  @NonNull
  public final RecyclerView aaList;

  @NonNull
  public final Toolbar aaToolbar;

  private FragmentAdditivesallergensBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView aaDisclaimer, @NonNull TakeawayEmptyStateView aaEmptyState,
      @NonNull TakeawayEmptyStateView aaErrorState, @NonNull RecyclerView aaList,
      @NonNull Toolbar aaToolbar) {
    this.rootView = rootView;
    this.aaDisclaimer = aaDisclaimer;
    this.aaEmptyState = aaEmptyState;
    this.aaErrorState = aaErrorState;
    this.aaList = aaList;
    this.aaToolbar = aaToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditivesallergensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind runs on the root, then adds the root to parent if
   * asked; a null parent together with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentAdditivesallergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_additivesallergens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditivesallergensBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first view that is absent, so if both aaList
    // and aaToolbar are missing, only aaList is reported.
    missingId: {
      id = R.id.aaDisclaimer;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // the id.
      TakeawayTextView aaDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (aaDisclaimer == null) {
        break missingId;
      }

      id = R.id.aaEmptyState;
      TakeawayEmptyStateView aaEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (aaEmptyState == null) {
        break missingId;
      }

      id = R.id.aaErrorState;
      TakeawayEmptyStateView aaErrorState = ViewBindings.findChildViewById(rootView, id);
      if (aaErrorState == null) {
        break missingId;
      }

      id = R.id.aaList;
      RecyclerView aaList = ViewBindings.findChildViewById(rootView, id);
      if (aaList == null) {
        break missingId;
      }

      id = R.id.aaToolbar;
      Toolbar aaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aaToolbar == null) {
        break missingId;
      }

      // This cast assumes the top view of the layout is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentAdditivesallergensBinding((ConstraintLayout) rootView, aaDisclaimer,
          aaEmptyState, aaErrorState, aaList, aaToolbar);
    }
    // Control reaches this point only through a break, so id still holds the lookup that failed,
    // and getResourceName turns it into a readable name in the package:id/aaList form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
