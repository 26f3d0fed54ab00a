/*
 * Binds a list picker dialog row whose whole layout is a single AppCompatRadioButton, which serves
 * as both root and itemRadioSelect. The inflate overloads delegate to bind, which null-checks,
 * casts and stores the one view in both fields.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class DialogListPickerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton itemRadioSelect;

  private DialogListPickerItemBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton itemRadioSelect) {
    this.rootView = rootView;
    this.itemRadioSelect = itemRadioSelect;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only sizes the view; attachToParent true depends on a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_list_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListPickerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an AppCompatRadioButton, this throws ClassCastException.
    AppCompatRadioButton itemRadioSelect = (AppCompatRadioButton) rootView;

    // The same radio button is passed twice, so getRoot() and itemRadioSelect return the same
    // instance.
    return new DialogListPickerItemBinding(itemRadioSelect, itemRadioSelect);
  }
}
