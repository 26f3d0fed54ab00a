/*
 * Binds a message text and an icon from an inflated FrameLayout-rooted layout to final fields.
 * inflate creates the view tree and passes it to bind, which looks up the message before the icon
 * and throws on the first one absent, so the private constructor sees only non-null views.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketXfmMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemXfmMessage;

  @NonNull
  public final AppCompatImageView xfmIcon;

  private RowBasketXfmMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketItemXfmMessage, @NonNull AppCompatImageView xfmIcon) {
    this.rootView = rootView;
    this.basketItemXfmMessage = basketItemXfmMessage;
    this.xfmIcon = xfmIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketXfmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketXfmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attachment is done below, so bind gets the row root.
    View root = inflater.inflate(R.layout.row_basket_xfm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketXfmMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.basketItemXfmMessage;
      TakeawayTextView basketItemXfmMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemXfmMessage == null) {
        break missingId;
      }

      id = R.id.xfmIcon;
      AppCompatImageView xfmIcon = ViewBindings.findChildViewById(rootView, id);
      if (xfmIcon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new RowBasketXfmMessageBinding((FrameLayout) rootView, basketItemXfmMessage, xfmIcon);
    }
    // If the message is found but the icon is not, id holds the icon's id, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
