package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

/**
 * Binds country_row_list_picker, whose root is the pickerItem row itself.
 */
public final class CountryRowListPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pickerItem;

  @NonNull
  public final ImageView pickerItemIcon;

  @NonNull
  public final RadioButton pickerItemRadio;

  @NonNull
  public final TextView pickerItemTitle;

  @NonNull
  public final ImageView pickerRedirectUrlIcon;

  private CountryRowListPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pickerItem, @NonNull ImageView pickerItemIcon,
      @NonNull RadioButton pickerItemRadio, @NonNull TextView pickerItemTitle,
      @NonNull ImageView pickerRedirectUrlIcon) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
    this.pickerItemIcon = pickerItemIcon;
    this.pickerItemRadio = pickerItemRadio;
    this.pickerItemTitle = pickerItemTitle;
    this.pickerRedirectUrlIcon = pickerRedirectUrlIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRowListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryRowListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_row_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryRowListPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break reports exactly the first view not found.
    missingId: {
      LinearLayout pickerItem = (LinearLayout) rootView;

      id = R.id.pickerItemIcon;
      ImageView pickerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemIcon == null) {
        break missingId;
      }

      id = R.id.pickerItemRadio;
      RadioButton pickerItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemRadio == null) {
        break missingId;
      }

      id = R.id.pickerItemTitle;
      TextView pickerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemTitle == null) {
        break missingId;
      }

      id = R.id.pickerRedirectUrlIcon;
      ImageView pickerRedirectUrlIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickerRedirectUrlIcon == null) {
        break missingId;
      }

      return new CountryRowListPickerBinding((LinearLayout) rootView, pickerItem, pickerItemIcon,
          pickerItemRadio, pickerItemTitle, pickerRedirectUrlIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
