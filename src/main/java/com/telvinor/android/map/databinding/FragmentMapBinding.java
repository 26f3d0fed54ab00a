/*
 * Wraps the root view of the fragment_map layout. The inflate() overloads create the view and hand
 * it to bind(), which checks it and stores it; bind() can also be called directly on a view the
 * caller already has.
 */
package com.telvinor.android.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telvinor.android.map.R;

public final class FragmentMapBinding implements ViewBinding {
  private final View rootView;

  private FragmentMapBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentMapBinding inflate(final LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached anywhere.
    return FragmentMapBinding.inflate(inflater, null, false);
  }

  public static FragmentMapBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. When attachToParent is
    // true, root must be non-null or addView() throws.
    final View view = inflater.inflate(R.layout.fragment_map, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return FragmentMapBinding.bind(view);
  }

  public static FragmentMapBinding bind(final View view) {
    // A null view fails here with an exception naming rootView, so getRoot() never returns null.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentMapBinding(view);
  }
}
