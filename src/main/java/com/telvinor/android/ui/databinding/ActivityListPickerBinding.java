/*
 * Holds the list picker layout, whose only view is a RecyclerView acting as both root and
 * listPicker. The one-argument inflate delegates with no parent, the three-argument inflate
 * optionally attaches, and both finish in bind. No child lookup is needed because the list is the
 * root.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class ActivityListPickerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listPicker;

  private ActivityListPickerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listPicker) {
    this.rootView = rootView;
    this.listPicker = listPicker;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent contributes only layout parameters; a true attachToParent
    // then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.activity_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root view to be a RecyclerView, and the same reference fills both
    // constructor arguments.
    RecyclerView listPicker = (RecyclerView) rootView;

    return new ActivityListPickerBinding(listPicker, listPicker);
  }
}
