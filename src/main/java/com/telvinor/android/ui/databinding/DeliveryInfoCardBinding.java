package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

/**
 * Binding for the delivery info card: its title, the delivery address and the delivery notes.
 */
public final class DeliveryInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryInfoTitle;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryNotes;

  private DeliveryInfoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView deliveryInfoTitle, @NonNull TextView deliveryAddress, @NonNull TextView deliveryNotes) {
    this.rootView = rootView;
    this.deliveryInfoTitle = deliveryInfoTitle;
    this.deliveryAddress = deliveryAddress;
    this.deliveryNotes = deliveryNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryInfoTitle;
      TextView deliveryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoTitle == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryNotes;
      TextView deliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotes == null) {
        break missingId;
      }

      return new DeliveryInfoCardBinding((LinearLayout) rootView, deliveryInfoTitle, deliveryAddress, deliveryNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
