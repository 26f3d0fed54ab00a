/*
 * Wraps a layout whose root is a single TakeawayTextView. Both inflate paths end in bind, which
 * casts that root and keeps it for getRoot.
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

public final class SortingSpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private SortingSpinnerListItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params while attaching
    // stays under this method's control; when attachToParent is true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.sorting_spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingSpinnerListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TakeawayTextView fails here with a ClassCastException.
    return new SortingSpinnerListItemBinding((TakeawayTextView) rootView);
  }
}
