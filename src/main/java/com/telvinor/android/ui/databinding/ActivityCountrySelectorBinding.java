/*
 * Wraps the country selector layout, whose top-level view is itself a RecyclerView, so the root
 * and the listPicker field are one and the same object. Callers either inflate the layout,
 * optionally attaching it to a parent, or hand an existing view to bind. Both inflate paths end in
 * bind, which casts the root and builds the holder.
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

public final class ActivityCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listPicker;

  private ActivityCountrySelectorBinding(@NonNull RecyclerView rootView,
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
  public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attachment
    // happens solely through addView below, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here, because the cast is done with
    // no check.
    RecyclerView listPicker = (RecyclerView) rootView;

    return new ActivityCountrySelectorBinding(listPicker, listPicker);
  }
}
