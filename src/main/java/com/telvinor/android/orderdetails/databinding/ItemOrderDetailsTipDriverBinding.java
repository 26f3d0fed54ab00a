/*
 * Binds the order-details tip item, whose ConstraintLayout root holds two included layouts and a
 * FrameLayout. The included postTipLayout and tipLayout are exposed as their own
 * PostTipViewBinding and TipViewBinding, made by calling those classes' bind on the found view.
 * tipDriver is not looked up: it is the root itself, so tipDriver and getRoot return the same
 * object. Lookups run in field order, and the first ID not found is named in the thrown
 * NullPointerException.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.databinding.PostTipViewBinding;
import com.telvinor.android.ui.databinding.TipViewBinding;

public final class ItemOrderDetailsTipDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included post-tip layout; its own view references are reached through
   * this object, not through fields here.
   */
  @NonNull
  public final PostTipViewBinding postTipLayout;

  @NonNull
  public final ConstraintLayout tipDriver;

  @NonNull
  public final TipViewBinding tipLayout;

  @NonNull
  public final FrameLayout tippingContainer;

  private ItemOrderDetailsTipDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostTipViewBinding postTipLayout, @NonNull ConstraintLayout tipDriver,
      @NonNull TipViewBinding tipLayout, @NonNull FrameLayout tippingContainer) {
    this.rootView = rootView;
    this.postTipLayout = postTipLayout;
    this.tipDriver = tipDriver;
    this.tipLayout = tipLayout;
    this.tippingContainer = tippingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsTipDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsTipDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_tip_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsTipDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postTipLayout;
      // Kept as a plain View because the nested bind below does its own typing and lookups.
      View postTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTipLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so any exception it throws for its own
      // children propagates out of this method before tipLayout is searched.
      PostTipViewBinding binding_postTipLayout = PostTipViewBinding.bind(postTipLayout);

      // Taken directly from the root instead of by ID, which is why no null check follows.
      ConstraintLayout tipDriver = (ConstraintLayout) rootView;

      id = R.id.tipLayout;
      View tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }
      // If tippingContainer is then missing, both nested bindings already built are discarded
      // along with the exception.
      TipViewBinding binding_tipLayout = TipViewBinding.bind(tipLayout);

      id = R.id.tippingContainer;
      FrameLayout tippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (tippingContainer == null) {
        break missingId;
      }

      return new ItemOrderDetailsTipDriverBinding((ConstraintLayout) rootView,
          binding_postTipLayout, tipDriver, binding_tipLayout, tippingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
