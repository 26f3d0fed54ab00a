/*
 * Binds a delivery-cost row layout, a LinearLayout holding a label view and a value view, to typed
 * fields. inflate creates the view from its layout and hands it to bind. bind requires both
 * children and throws a NullPointerException naming the first one it cannot find.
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

/**
 * Binding class for the root view
 */
public final class MenuCardInfoDeliveryCostRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView deliveryCostsRowLabel;

  @NonNull
  public final TakeawayTextView deliveryCostsRowValue;

  private MenuCardInfoDeliveryCostRowBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView deliveryCostsRowLabel,
      @NonNull TakeawayTextView deliveryCostsRowValue) {
    this.rootView = rootView;
    this.deliveryCostsRowLabel = deliveryCostsRowLabel;
    this.deliveryCostsRowValue = deliveryCostsRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardInfoDeliveryCostRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardInfoDeliveryCostRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. Attaching happens below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.menu_card_info_delivery_cost_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardInfoDeliveryCostRowBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the throw below can name the view that was not found.
    // The label is checked before the value, so if both are missing, the label's id is reported.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.deliveryCostsRowLabel;
      TakeawayTextView deliveryCostsRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsRowLabel == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.deliveryCostsRowValue;
      TakeawayTextView deliveryCostsRowValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostsRowValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new MenuCardInfoDeliveryCostRowBinding((LinearLayout) rootView, deliveryCostsRowLabel,
          deliveryCostsRowValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
