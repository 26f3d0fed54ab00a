/*
 * Binds the activity_order_number layout to four typed child views: two text views, a logo and a
 * minimize image. inflate() builds the tree and passes it to bind(), which checks each id in
 * order. bind() either returns a binding holding all four or throws an error naming the first
 * missing one. Unlike the two order details bindings, this layout's root must be a
 * ConstraintLayout.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityOrderNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView orderNumberLabel;

  /**
   * The logo requires an AppCompatImageView, a narrower type than the plain ImageView used for
   * orderNumberMinimize. A plain ImageView instance under the logo id therefore throws
   * ClassCastException in bind().
   */
  @NonNull
  public final AppCompatImageView orderNumberLogo;

  @NonNull
  public final ImageView orderNumberMinimize;

  @NonNull
  public final TakeawayTextView orderNumberText;

  /**
   * Label and text share the TakeawayTextView type, so swapping them would compile unnoticed.
   * bind() passes them in field order.
   */
  private ActivityOrderNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView orderNumberLabel, @NonNull AppCompatImageView orderNumberLogo,
      @NonNull ImageView orderNumberMinimize, @NonNull TakeawayTextView orderNumberText) {
    this.rootView = rootView;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberLogo = orderNumberLogo;
    this.orderNumberMinimize = orderNumberMinimize;
    this.orderNumberText = orderNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; a caller passing true for
    // attachToParent must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNumberBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only orderNumberMinimize is missing, the label and logo lookups succeed, id is
    // left at the minimize id, and the break jumps to the throw. orderNumberText is then never
    // looked up.
    missingId: {
      id = R.id.orderNumberLabel;
      TakeawayTextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.orderNumberLogo;
      AppCompatImageView orderNumberLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLogo == null) {
        break missingId;
      }

      id = R.id.orderNumberMinimize;
      ImageView orderNumberMinimize = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberMinimize == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TakeawayTextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ActivityOrderNumberBinding((ConstraintLayout) rootView, orderNumberLabel,
          orderNumberLogo, orderNumberMinimize, orderNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
