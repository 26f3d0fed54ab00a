/*
 * Wraps the item_order_details_tip_driver_revamp layout in typed view references: inflate builds
 * the view tree and hands its root to bind, which looks up the post-tip include, the compose view
 * and the tipping container by id and throws if any is absent. The root ConstraintLayout serves as
 * both getRoot() and tipDriver, and the include is exposed as its own nested binding.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.databinding.PostTipViewBinding;

public final class ItemOrderDetailsTipDriverRevampBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PostTipViewBinding postTipLayout;

  public final ConstraintLayout tipDriver;

  public final ComposeView tippingComposeView;

  public final FrameLayout tippingContainer;

  private ItemOrderDetailsTipDriverRevampBinding(ConstraintLayout rootView,
      PostTipViewBinding postTipLayout, ConstraintLayout tipDriver,
      ComposeView tippingComposeView, FrameLayout tippingContainer) {
    this.rootView = rootView;
    this.postTipLayout = postTipLayout;
    this.tipDriver = tipDriver;
    this.tippingComposeView = tippingComposeView;
    this.tippingContainer = tippingContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOrderDetailsTipDriverRevampBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  public static ItemOrderDetailsTipDriverRevampBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than the parent, which
    // bind needs; attachment is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_tip_driver_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrderDetailsTipDriverRevampBinding bind(View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.postTipLayout;
      View postTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTipLayout == null) {
        break missingId;
      }
      PostTipViewBinding binding_postTipLayout = PostTipViewBinding.bind(postTipLayout);

      // The root itself is the tipDriver view, so no lookup is done; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout tipDriver = (ConstraintLayout) rootView;

      id = R.id.tipping_compose_view;
      ComposeView tippingComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tippingComposeView == null) {
        break missingId;
      }

      id = R.id.tippingContainer;
      FrameLayout tippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (tippingContainer == null) {
        break missingId;
      }

      return new ItemOrderDetailsTipDriverRevampBinding((ConstraintLayout) rootView,
          binding_postTipLayout, tipDriver, tippingComposeView, tippingContainer);
    }
    // Reached only via break, with id holding the lookup that returned null; getResourceName turns
    // that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
