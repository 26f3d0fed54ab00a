/*
 * Binds row_basket_info_item, a FrameLayout row with a title text view and a price text view. Both
 * inflate overloads funnel into bind, which resolves basketInfoPrice and then basketInfoTitle
 * under the root. It builds the binding only when both exist, and otherwise throws with the
 * resource name of the missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketInfoPrice;

  @NonNull
  public final TakeawayTextView basketInfoTitle;

  private RowBasketInfoItemBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketInfoPrice, @NonNull TakeawayTextView basketInfoTitle) {
    this.rootView = rootView;
    this.basketInfoPrice = basketInfoPrice;
    this.basketInfoTitle = basketInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the result is the row's own
    // FrameLayout. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_basket_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.basketInfoPrice;
      TakeawayTextView basketInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoPrice == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.basketInfoTitle;
      TakeawayTextView basketInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketInfoTitle == null) {
        break missingId;
      }

      // Reached only with both views present; the root is cast to FrameLayout at this point.
      return new RowBasketInfoItemBinding((FrameLayout) rootView, basketInfoPrice, basketInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
