/*
 * Holds typed references to the six required child views of the order number layout, all found
 * under one root view. inflate adds the layout's views straight into the given parent and then
 * binds that parent, while bind on its own searches any existing view tree. Either way the
 * constructor is reached only after every lookup succeeds, so each public field is non-null.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.Objects;

public final class OrderNumberViewBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the caller's parent rather than a view
   * created from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout orderNumberContainer;

  @NonNull
  public final TakeawayTextView orderNumberDescription;

  @NonNull
  public final ImageView orderNumberFullScreenButton;

  @NonNull
  public final TakeawayTextView orderNumberLabel;

  @NonNull
  public final TakeawayTextView orderNumberText;

  @NonNull
  public final TakeawayTextView orderNumberTitle;

  private OrderNumberViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout orderNumberContainer,
      @NonNull TakeawayTextView orderNumberDescription,
      @NonNull ImageView orderNumberFullScreenButton, @NonNull TakeawayTextView orderNumberLabel,
      @NonNull TakeawayTextView orderNumberText, @NonNull TakeawayTextView orderNumberTitle) {
    this.rootView = rootView;
    this.orderNumberContainer = orderNumberContainer;
    this.orderNumberDescription = orderNumberDescription;
    this.orderNumberFullScreenButton = orderNumberFullScreenButton;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberText = orderNumberText;
    this.orderNumberTitle = orderNumberTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the two-argument inflate attaches the layout to it and bind then
   * searches that parent for the ids. A null parent therefore fails early with the message
   * "parent" instead of failing inside the inflater.
   */
  @NonNull
  public static OrderNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.order_number_view, parent);
    return bind(parent);
  }

  /**
   * Checks the ids in a fixed order: container, description, full-screen button, label, text,
   * title. If both the label and the text were absent, the exception would name only the label's
   * id.
   */
  @NonNull
  public static OrderNumberViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.orderNumberContainer;
      ConstraintLayout orderNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberContainer == null) {
        break missingId;
      }

      id = R.id.orderNumberDescription;
      TakeawayTextView orderNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberDescription == null) {
        break missingId;
      }

      id = R.id.orderNumberFullScreenButton;
      ImageView orderNumberFullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberFullScreenButton == null) {
        break missingId;
      }

      id = R.id.orderNumberLabel;
      TakeawayTextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TakeawayTextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.orderNumberTitle;
      TakeawayTextView orderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTitle == null) {
        break missingId;
      }

      return new OrderNumberViewBinding(rootView, orderNumberContainer, orderNumberDescription,
          orderNumberFullScreenButton, orderNumberLabel, orderNumberText, orderNumberTitle);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
