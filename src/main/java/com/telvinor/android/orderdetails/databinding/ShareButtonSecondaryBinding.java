/*
 * Wraps the inflated share_button_secondary layout, whose root is a TakeawayButton. Both inflate
 * overloads inflate the layout and pass the view to bind, which rejects null, casts the view and
 * stores it for getRoot.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayButton;

import java.util.Objects;

public final class ShareButtonSecondaryBinding implements ViewBinding {
  private final TakeawayButton rootView;

  private ShareButtonSecondaryBinding(TakeawayButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public TakeawayButton getRoot() {
    return rootView;
  }

  public static ShareButtonSecondaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareButtonSecondaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.share_button_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareButtonSecondaryBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ShareButtonSecondaryBinding((TakeawayButton) rootView);
  }
}
