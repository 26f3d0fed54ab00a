/*
 * Binds the fragment_address_search layout, whose root is a BottomInsetRecyclerView. inflate
 * creates the view tree and defers to bind, which rejects null and casts the root. The binding
 * then offers that one view both through getRoot() and as addressSearchRecyclerView.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.BottomInsetRecyclerView;
import com.telvinor.locationui.R;

public final class FragmentAddressSearchBinding implements ViewBinding {
  @NonNull
  private final BottomInsetRecyclerView rootView;

  /**
   * Same object as rootView, because the layout's root is itself the list.
   */
  @NonNull
  public final BottomInsetRecyclerView addressSearchRecyclerView;

  private FragmentAddressSearchBinding(@NonNull BottomInsetRecyclerView rootView,
      @NonNull BottomInsetRecyclerView addressSearchRecyclerView) {
    this.rootView = rootView;
    this.addressSearchRecyclerView = addressSearchRecyclerView;
  }

  @Override
  @NonNull
  public BottomInsetRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; when attachToParent is true the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from one cast of the root, and a root of any other class throws
    // ClassCastException.
    BottomInsetRecyclerView addressSearchRecyclerView = (BottomInsetRecyclerView) rootView;

    return new FragmentAddressSearchBinding((BottomInsetRecyclerView) rootView, addressSearchRecyclerView);
  }
}
