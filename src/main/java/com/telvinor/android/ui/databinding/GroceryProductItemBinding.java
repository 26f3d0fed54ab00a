/*
 * Binds the child views of the grocery_product_item layout, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate methods create the view tree and pass it to bind. bind looks up
 * each required child by id and throws if any is absent, so a returned binding has every field
 * non-null.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class GroceryProductItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView addProductButton;

  /**
   * Same object as rootView, exposed as a public field; bind casts the root rather than looking it
   * up by id.
   */
  public final ConstraintLayout constraintLayout;

  public final TakeawayTextView groceryProductCount;

  public final AppCompatImageView groceryProductCountDecrease;

  public final AppCompatImageView groceryProductCountIncrease;

  public final LinearLayout groceryProductQuantitySelector;

  public final TakeawayTextView productDesc;

  public final AppCompatImageView productImage;

  public final TakeawayTextView productName;

  public final TakeawayTextView productPrice;

  private GroceryProductItemBinding(ConstraintLayout rootView,
      AppCompatImageView addProductButton, ConstraintLayout constraintLayout,
      TakeawayTextView groceryProductCount,
      AppCompatImageView groceryProductCountDecrease,
      AppCompatImageView groceryProductCountIncrease,
      LinearLayout groceryProductQuantitySelector, TakeawayTextView productDesc,
      AppCompatImageView productImage, TakeawayTextView productName,
      TakeawayTextView productPrice) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.constraintLayout = constraintLayout;
    this.groceryProductCount = groceryProductCount;
    this.groceryProductCountDecrease = groceryProductCountDecrease;
    this.groceryProductCountIncrease = groceryProductCountIncrease;
    this.groceryProductQuantitySelector = groceryProductQuantitySelector;
    this.productDesc = productDesc;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GroceryProductItemBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  public static GroceryProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned
    // binding wraps the inflated root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.grocery_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GroceryProductItemBinding bind(View rootView) {
    // id always holds the identifier of the view currently being looked up, so after a break it
    // names the one that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Views are
    // checked in the order written, and only the first missing one is reported.
    missingId: {
      id = R.id.addProductButton;
      AppCompatImageView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; no id
      // lookup is done for it.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.groceryProductCount;
      TakeawayTextView groceryProductCount = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCount == null) {
        break missingId;
      }

      id = R.id.groceryProductCountDecrease;
      AppCompatImageView groceryProductCountDecrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCountDecrease == null) {
        break missingId;
      }

      id = R.id.groceryProductCountIncrease;
      AppCompatImageView groceryProductCountIncrease = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductCountIncrease == null) {
        break missingId;
      }

      id = R.id.groceryProductQuantitySelector;
      LinearLayout groceryProductQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (groceryProductQuantitySelector == null) {
        break missingId;
      }

      id = R.id.productDesc;
      TakeawayTextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TakeawayTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TakeawayTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups by id have succeeded.
      return new GroceryProductItemBinding((ConstraintLayout) rootView, addProductButton,
          constraintLayout, groceryProductCount, groceryProductCountDecrease,
          groceryProductCountIncrease, groceryProductQuantitySelector, productDesc, productImage,
          productName, productPrice);
    }
    // getResourceName gives the full resource name. For example, if productDesc is absent, the
    // message ends with a name of the form package:id/productDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
