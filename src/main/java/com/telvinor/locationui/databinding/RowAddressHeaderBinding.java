/*
 * Binds the row_address_header layout, whose single view is a TakeawayTextView, and exposes it
 * both as the root and as addressHeaderTitle. inflate creates the view and passes it to bind,
 * which checks it for null and casts it.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.locationui.R;

public final class RowAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  /**
   * Points at the same view as rootView, because the row consists of this text view alone.
   */
  @NonNull
  public final TakeawayTextView addressHeaderTitle;

  private RowAddressHeaderBinding(@NonNull TakeawayTextView rootView,
      @NonNull TakeawayTextView addressHeaderTitle) {
    this.rootView = rootView;
    this.addressHeaderTitle = addressHeaderTitle;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressHeaderBinding bind(@NonNull View rootView) {
    // Kept despite the @NonNull annotation because callers can still pass null; it throws
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TakeawayTextView addressHeaderTitle = (TakeawayTextView) rootView;

    return new RowAddressHeaderBinding((TakeawayTextView) rootView, addressHeaderTitle);
  }
}
