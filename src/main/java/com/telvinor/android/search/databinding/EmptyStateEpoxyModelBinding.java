/*
 * Binds the empty_state_epoxy_model layout, whose root view is a TakeawayEmptyStateView. That
 * single view is exposed both through getRoot and as noResult. inflate builds the view and hands
 * it to bind, which can also wrap an existing view.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class EmptyStateEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final TakeawayEmptyStateView rootView;

  @NonNull
  public final TakeawayEmptyStateView noResult;

  private EmptyStateEpoxyModelBinding(@NonNull TakeawayEmptyStateView rootView,
      @NonNull TakeawayEmptyStateView noResult) {
    this.rootView = rootView;
    this.noResult = noResult;
  }

  @Override
  @NonNull
  public TakeawayEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view to it is a separate step so
    // both cases share one path.
    View root = inflater.inflate(R.layout.empty_state_epoxy_model, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateEpoxyModelBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the empty-state view itself, so the cast throws ClassCastException for any other
    // view type.
    TakeawayEmptyStateView noResult = (TakeawayEmptyStateView) rootView;

    return new EmptyStateEpoxyModelBinding((TakeawayEmptyStateView) rootView, noResult);
  }
}
