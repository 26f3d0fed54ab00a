package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvinor.android.orderdetails.R;

public final class BottomsheetFragmentTippingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tippingInfoFooter;

  @NonNull
  public final Toolbar tippingInfoToolbar;

  @NonNull
  public final TextView tippingInfoBody;

  private BottomsheetFragmentTippingInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tippingInfoFooter, @NonNull Toolbar tippingInfoToolbar, @NonNull TextView tippingInfoBody) {
    this.rootView = rootView;
    this.tippingInfoFooter = tippingInfoFooter;
    this.tippingInfoToolbar = tippingInfoToolbar;
    this.tippingInfoBody = tippingInfoBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_fragment_tipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tippingInfoFooter;
      TextView tippingInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoFooter == null) {
        break missingId;
      }

      id = R.id.tippingInfoToolbar;
      Toolbar tippingInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoToolbar == null) {
        break missingId;
      }

      id = R.id.tippingInfoBody;
      TextView tippingInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoBody == null) {
        break missingId;
      }

      return new BottomsheetFragmentTippingInfoBinding((LinearLayout) rootView, tippingInfoFooter, tippingInfoToolbar, tippingInfoBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
