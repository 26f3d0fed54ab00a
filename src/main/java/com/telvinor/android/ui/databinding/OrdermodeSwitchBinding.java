/*
 * Binds the order mode switch layout's handle frame and its two state text views, all found under
 * one root. inflate places the layout's views directly into the supplied parent and binds that
 * parent, so the parent becomes the binding's root.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.Objects;

public final class OrdermodeSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout handle;

  @NonNull
  public final TakeawayTextView textState1;

  @NonNull
  public final TakeawayTextView textState2;

  private OrdermodeSwitchBinding(@NonNull View rootView, @NonNull FrameLayout handle,
      @NonNull TakeawayTextView textState1, @NonNull TakeawayTextView textState2) {
    this.rootView = rootView;
    this.handle = handle;
    this.textState1 = textState1;
    this.textState2 = textState2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Fails on a null parent before inflating, because the layout is attached to the parent and the
   * parent is then the view searched for the ids.
   */
  @NonNull
  public static OrdermodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ordermode_switch, parent);
    return bind(parent);
  }

  /**
   * Looks up handle, textState1 and textState2 in that order and throws on the first one missing,
   * naming its resource. No binding is built unless all three exist.
   */
  @NonNull
  public static OrdermodeSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.handle;
      FrameLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.textState1;
      TakeawayTextView textState1 = ViewBindings.findChildViewById(rootView, id);
      if (textState1 == null) {
        break missingId;
      }

      id = R.id.textState2;
      TakeawayTextView textState2 = ViewBindings.findChildViewById(rootView, id);
      if (textState2 == null) {
        break missingId;
      }

      return new OrdermodeSwitchBinding(rootView, handle, textState1, textState2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
