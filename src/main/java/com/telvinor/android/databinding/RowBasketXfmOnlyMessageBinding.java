/*
 * Binds the single text view of an inflated FrameLayout-rooted message layout. Both inflate
 * overloads end in bind, which performs one lookup and either wraps the root with that view or
 * throws, naming the missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketXfmOnlyMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemXfmOnlyMessage;

  private RowBasketXfmOnlyMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketItemXfmOnlyMessage) {
    this.rootView = rootView;
    this.basketItemXfmOnlyMessage = basketItemXfmOnlyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, a non-null parent receives the root
    // through addView below.
    View root = inflater.inflate(R.layout.row_basket_xfm_only_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.basketItemXfmOnlyMessage;
      TakeawayTextView basketItemXfmOnlyMessage = ViewBindings.findChildViewById(rootView, id);
      if (basketItemXfmOnlyMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RowBasketXfmOnlyMessageBinding((FrameLayout) rootView, basketItemXfmOnlyMessage);
    }
    // With only one lookup, id here is always the message view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
