/*
 * Wraps a layout whose binding exposes only its root view, with no child lookups; inflate creates
 * the layout and bind wraps the root.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class RowBasketSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RowBasketSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketSpaceBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull, but that is not enforced at runtime, so this check turns
    // a null argument into an immediate NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type is accepted, because the root field is a plain View and no cast is done.
    return new RowBasketSpaceBinding(rootView);
  }
}
