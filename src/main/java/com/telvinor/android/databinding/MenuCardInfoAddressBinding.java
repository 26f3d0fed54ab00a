/*
 * Wraps the inflated address-card layout in an object with typed references to its views, so
 * callers read fields instead of repeating lookups. Both inflate overloads build the view and pass
 * it to bind. bind looks up each required child by id in a fixed order and either builds the
 * binding or throws an exception naming the first id it could not find. The root view is also
 * stored as mapAddress, so that field is the root itself, not a child.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Binding class for the root view
 */
public final class MenuCardInfoAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView address;

  @NonNull
  public final TakeawayTextView addressText;

  @NonNull
  public final ConstraintLayout mapAddress;

  @NonNull
  public final TakeawayTextView opensAt;

  @NonNull
  public final TakeawayTextView postcodeText;

  private MenuCardInfoAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView address, @NonNull TakeawayTextView addressText,
      @NonNull ConstraintLayout mapAddress, @NonNull TakeawayTextView opensAt,
      @NonNull TakeawayTextView postcodeText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.mapAddress = mapAddress;
    this.opensAt = opensAt;
    this.postcodeText = postcodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from
    // parent without adding the view. The view is added below only on request, and then parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.menu_card_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardInfoAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the exception message turns into a resource name.
    int id;
    missingId: {
      id = R.id.address;
      TakeawayTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = com.telvinor.support.R.id.addressText;
      TakeawayTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast and reused as mapAddress, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      ConstraintLayout mapAddress = (ConstraintLayout) rootView;

      id = at.lieferservice.android.R.id.opensAt;
      TakeawayTextView opensAt = ViewBindings.findChildViewById(rootView, id);
      if (opensAt == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.postcodeText;
      TakeawayTextView postcodeText = ViewBindings.findChildViewById(rootView, id);
      if (postcodeText == null) {
        break missingId;
      }

      return new MenuCardInfoAddressBinding((ConstraintLayout) rootView, address, addressText,
          mapAddress, opensAt, postcodeText);
    }
    // Reached only through a break. For example, if opensAt is absent, id was last set to the
    // opensAt id, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
