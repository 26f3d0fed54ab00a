/*
 * Binds the sorting_spinner_item layout, whose root is itself a TakeawayTextView with no child
 * views to look up, so bind only checks and casts the root that the inflate overloads hand to it.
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

public final class SortingSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private SortingSpinnerItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sorting_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingSpinnerItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is rootView; a root of another class fails the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SortingSpinnerItemBinding((TakeawayTextView) rootView);
  }
}
