/*
 * Wraps the dialog_ambiguous_address layout, whose root must be a RecyclerView, in a binding that
 * exposes only that root. inflate builds the view and hands it to bind, which checks for null and
 * casts it.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.locationui.R;

public final class DialogAmbiguousAddressBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private DialogAmbiguousAddressBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmbiguousAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmbiguousAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while still using parent for layout
    // parameters; attaching is done by hand below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_ambiguous_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmbiguousAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    return new DialogAmbiguousAddressBinding((RecyclerView) rootView);
  }
}
