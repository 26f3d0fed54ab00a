/*
 * Wraps a layout whose root is itself a TakeawayTextView, so the binding exposes only that root
 * and does no child lookups.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SidebarAccessoryViewBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private SidebarAccessoryViewBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarAccessoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarAccessoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sidebar_accessory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarAccessoryViewBinding bind(@NonNull View rootView) {
    // Checks at runtime what the NonNull annotation only declares, failing with a message that
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TakeawayTextView; any other view type makes this cast throw
    // ClassCastException.
    return new SidebarAccessoryViewBinding((TakeawayTextView) rootView);
  }
}
