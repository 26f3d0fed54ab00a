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
 * Binding for the pickup info card: its title, the restaurant address and the open-in-maps text.
 */
public final class PickupInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickupInfoTitle;

  @NonNull
  public final TextView pickupAddress;

  @NonNull
  public final TextView pickupOpenMapText;

  private PickupInfoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView pickupInfoTitle, @NonNull TextView pickupAddress, @NonNull TextView pickupOpenMapText) {
    this.rootView = rootView;
    this.pickupInfoTitle = pickupInfoTitle;
    this.pickupAddress = pickupAddress;
    this.pickupOpenMapText = pickupOpenMapText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickupInfoTitle;
      TextView pickupInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoTitle == null) {
        break missingId;
      }

      id = R.id.pickupAddress;
      TextView pickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickupOpenMapText;
      TextView pickupOpenMapText = ViewBindings.findChildViewById(rootView, id);
      if (pickupOpenMapText == null) {
        break missingId;
      }

      return new PickupInfoCardBinding((LinearLayout) rootView, pickupInfoTitle, pickupAddress, pickupOpenMapText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
