/*
 * Gives typed access to the aa_header layout. That layout consists of a single TakeawayTextView,
 * so getRoot() and the aaHeader field return the same view object.
 */
package com.telvinor.android.additivesallergens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.additivesallergens.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class AaHeaderBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  @NonNull
  public final TakeawayTextView aaHeader;

  private AaHeaderBinding(@NonNull TakeawayTextView rootView,
      @NonNull TakeawayTextView aaHeader) {
    this.rootView = rootView;
    this.aaHeader = aaHeader;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root receives its layout parameters;
   * attaching is done afterwards by hand. parent must be non-null whenever attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static AaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aa_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the header text, so the root is cast
    // directly; any other root type throws ClassCastException.
    TakeawayTextView aaHeader = (TakeawayTextView) rootView;

    return new AaHeaderBinding((TakeawayTextView) rootView, aaHeader);
  }
}
