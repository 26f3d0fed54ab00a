/*
 * Binds a layout whose root is itself a RecyclerView. Both getRoot and discountsList refer to that
 * same view object, so bind performs no child lookups and cannot fail for a missing view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

/**
 * Binding class for the root view
 */
public final class MenuDiscountInformationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView discountsList;

  private MenuDiscountInformationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView discountsList) {
    this.rootView = rootView;
    this.discountsList = discountsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDiscountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDiscountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.menu_discount_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDiscountInformationBinding bind(@NonNull View rootView) {
    // The only failure check in bind. A null root throws with the message "rootView" instead of
    // the missing-view message used by the other bindings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the list rather than searched for, so a root that is not a
    // RecyclerView fails here with ClassCastException.
    RecyclerView discountsList = (RecyclerView) rootView;

    return new MenuDiscountInformationBinding((RecyclerView) rootView, discountsList);
  }
}
