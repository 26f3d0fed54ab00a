/*
 * Binds the product name, old price and new price text views of an inflated row whose root is a
 * LinearLayout. inflate creates the layout and passes it to bind, and bind can also wrap a root
 * inflated elsewhere. The lookups run new price, old price, then product name, and the first
 * missing one stops the search with an exception, so a returned binding holds all three views.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView priceChangeNewPrice;

  @NonNull
  public final TakeawayTextView priceChangeOldPrice;

  @NonNull
  public final TakeawayTextView priceChangeProductName;

  private RowProductChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView priceChangeNewPrice,
      @NonNull TakeawayTextView priceChangeOldPrice,
      @NonNull TakeawayTextView priceChangeProductName) {
    this.rootView = rootView;
    this.priceChangeNewPrice = priceChangeNewPrice;
    this.priceChangeOldPrice = priceChangeOldPrice;
    this.priceChangeProductName = priceChangeProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, so the returned view stays the
    // row root.
    View root = inflater.inflate(R.layout.row_product_change, parent, false);
    // Calls addView on parent, so parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.priceChangeNewPrice;
      TakeawayTextView priceChangeNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeNewPrice == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.priceChangeOldPrice;
      TakeawayTextView priceChangeOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeOldPrice == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.priceChangeProductName;
      TakeawayTextView priceChangeProductName = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeProductName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new RowProductChangeBinding((LinearLayout) rootView, priceChangeNewPrice,
          priceChangeOldPrice, priceChangeProductName);
    }
    // Reports the last attempted id. If both prices are found but the name is not, the error names
    // the product name's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
