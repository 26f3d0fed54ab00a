/*
 * Inflates or binds the receipt screen layout and keeps typed references to its twenty-one named
 * child views plus the root LinearLayout. Both inflate overloads end in bind, which looks up each
 * child by resource ID in a fixed order and builds the object only once every lookup has
 * succeeded. The first lookup that returns null ends the sequence, and the ID it was searching for
 * becomes a resource name in the thrown NullPointerException. All references are final, so the
 * binding hands back the same view objects for as long as it lives.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot.
 */
public final class FragmentReceiptBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; bind casts the given root to this type, so a layout whose
   * top element is something else fails with ClassCastException instead of being stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout costDetailListLayout;

  @NonNull
  public final View costsListDivider;

  @NonNull
  public final View itemsListDivider;

  @NonNull
  public final LinearLayout itemsListLayout;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TakeawayTextView newOrderActionTextView;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so changing
   * this one view's visibility changes the whole referenced set together.
   */
  @NonNull
  public final Group newOrderGroup;

  @NonNull
  public final TakeawayTextView newOrderLabelTextView;

  @NonNull
  public final TakeawayTextView orderDateTextView;

  /**
   * A ConstraintLayout Barrier draws nothing and positions itself at an edge of the views it
   * references; bind still requires it to be present like any other child.
   */
  @NonNull
  public final Barrier paymentMethodBarrier;

  @NonNull
  public final View paymentMethodDivider;

  @NonNull
  public final ImageView paymentMethodImageView;

  @NonNull
  public final TakeawayTextView paymentMethodLabelTextView;

  @NonNull
  public final TakeawayTextView restaurantNameTextView;

  /**
   * successView and loadingView are both required by bind; this class sets no visibility on either
   * and leaves that to callers.
   */
  @NonNull
  public final NestedScrollView successView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TakeawayTextView totalAmountTextView;

  @NonNull
  public final Barrier totalBarrier;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TakeawayTextView totalLabelTextView;

  /**
   * Private so instances come only from bind, after every lookup succeeded; arguments arrive in
   * the same alphabetical order as the fields and are stored without further checks.
   */
  private FragmentReceiptBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
      @NonNull LinearLayout costDetailListLayout, @NonNull View costsListDivider,
      @NonNull View itemsListDivider, @NonNull LinearLayout itemsListLayout,
      @NonNull FrameLayout loadingView, @NonNull TakeawayTextView newOrderActionTextView,
      @NonNull Group newOrderGroup, @NonNull TakeawayTextView newOrderLabelTextView,
      @NonNull TakeawayTextView orderDateTextView, @NonNull Barrier paymentMethodBarrier,
      @NonNull View paymentMethodDivider, @NonNull ImageView paymentMethodImageView,
      @NonNull TakeawayTextView paymentMethodLabelTextView,
      @NonNull TakeawayTextView restaurantNameTextView, @NonNull NestedScrollView successView,
      @NonNull Toolbar toolbar, @NonNull TakeawayTextView totalAmountTextView,
      @NonNull Barrier totalBarrier, @NonNull View totalDivider,
      @NonNull TakeawayTextView totalLabelTextView) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.costDetailListLayout = costDetailListLayout;
    this.costsListDivider = costsListDivider;
    this.itemsListDivider = itemsListDivider;
    this.itemsListLayout = itemsListLayout;
    this.loadingView = loadingView;
    this.newOrderActionTextView = newOrderActionTextView;
    this.newOrderGroup = newOrderGroup;
    this.newOrderLabelTextView = newOrderLabelTextView;
    this.orderDateTextView = orderDateTextView;
    this.paymentMethodBarrier = paymentMethodBarrier;
    this.paymentMethodDivider = paymentMethodDivider;
    this.paymentMethodImageView = paymentMethodImageView;
    this.paymentMethodLabelTextView = paymentMethodLabelTextView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.successView = successView;
    this.toolbar = toolbar;
    this.totalAmountTextView = totalAmountTextView;
    this.totalBarrier = totalBarrier;
    this.totalDivider = totalDivider;
    this.totalLabelTextView = totalLabelTextView;
  }

  /**
   * Returns the exact view passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout is inflated standalone and the root's layout parameters from
   * XML are not resolved against any container.
   */
  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while still returning this layout's root rather than parent, which bind needs; attaching is
    // done explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    // When attachToParent is true the root is appended as the last child of parent before its
    // children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break out of the labelled block it still
    // names the view that was not found.
    int id;
    // Labelled block acting as one exit for every failed lookup: each null check breaks here
    // instead of repeating the error-building code.
    missingId: {
      id = R.id.bottomSpace;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches; the checks below test only for null, and a view of the wrong type fails at the
      // assignment with ClassCastException.
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // Example: if bottomSpace is found but this lookup returns null, id stays
      // R.id.costDetailListLayout, the break skips every later lookup, and the message names
      // costDetailListLayout.
      id = R.id.costDetailListLayout;
      LinearLayout costDetailListLayout = ViewBindings.findChildViewById(rootView, id);
      if (costDetailListLayout == null) {
        break missingId;
      }

      id = R.id.costsListDivider;
      View costsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (costsListDivider == null) {
        break missingId;
      }

      id = R.id.itemsListDivider;
      View itemsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemsListDivider == null) {
        break missingId;
      }

      id = R.id.itemsListLayout;
      LinearLayout itemsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsListLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.newOrderActionTextView;
      TakeawayTextView newOrderActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (newOrderActionTextView == null) {
        break missingId;
      }

      id = R.id.newOrderGroup;
      Group newOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (newOrderGroup == null) {
        break missingId;
      }

      id = R.id.newOrderLabelTextView;
      TakeawayTextView newOrderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (newOrderLabelTextView == null) {
        break missingId;
      }

      id = R.id.orderDateTextView;
      TakeawayTextView orderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodBarrier;
      Barrier paymentMethodBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBarrier == null) {
        break missingId;
      }

      id = R.id.paymentMethodDivider;
      View paymentMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider == null) {
        break missingId;
      }

      id = R.id.paymentMethodImageView;
      ImageView paymentMethodImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImageView == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabelTextView;
      TakeawayTextView paymentMethodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.restaurantNameTextView;
      TakeawayTextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.successView;
      NestedScrollView successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TakeawayTextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalBarrier;
      Barrier totalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBarrier == null) {
        break missingId;
      }

      id = R.id.totalDivider;
      View totalDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TakeawayTextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; rootView itself is cast to
      // LinearLayout here, so a root of another type fails only after the children were found.
      return new FragmentReceiptBinding((LinearLayout) rootView, bottomSpace, costDetailListLayout,
          costsListDivider, itemsListDivider, itemsListLayout, loadingView, newOrderActionTextView,
          newOrderGroup, newOrderLabelTextView, orderDateTextView, paymentMethodBarrier,
          paymentMethodDivider, paymentMethodImageView, paymentMethodLabelTextView,
          restaurantNameTextView, successView, toolbar, totalAmountTextView, totalBarrier,
          totalDivider, totalLabelTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
