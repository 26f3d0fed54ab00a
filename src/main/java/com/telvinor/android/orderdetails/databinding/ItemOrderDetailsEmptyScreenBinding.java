/*
 * Binds a layout whose root element is itself a TakeawayEmptyStateView. bind does no child lookup;
 * getRoot and the emptyStateView field hold the same object.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ItemOrderDetailsEmptyScreenBinding implements ViewBinding {
  @NonNull
  private final TakeawayEmptyStateView rootView;

  @NonNull
  public final TakeawayEmptyStateView emptyStateView;

  private ItemOrderDetailsEmptyScreenBinding(@NonNull TakeawayEmptyStateView rootView,
      @NonNull TakeawayEmptyStateView emptyStateView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public TakeawayEmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding bind(@NonNull View rootView) {
    // Guards against null because the casts below accept null and would otherwise store it in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyStateView is the root itself, not a separate child, so any change made through it shows
    // in what getRoot returns.
    TakeawayEmptyStateView emptyStateView = (TakeawayEmptyStateView) rootView;

    return new ItemOrderDetailsEmptyScreenBinding((TakeawayEmptyStateView) rootView,
        emptyStateView);
  }
}
