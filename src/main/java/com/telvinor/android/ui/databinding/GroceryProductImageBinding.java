/*
 * Binds the grocery product image layout, a RelativeLayout that holds one ImageView. The
 * RelativeLayout root is exposed both through getRoot and as groceryImageContainer. Inflation
 * optionally attaches the view and then calls bind. bind resolves the image by id and throws if it
 * is absent, so a returned binding always has the image.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

public final class GroceryProductImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groceryImage;

  @NonNull
  public final RelativeLayout groceryImageContainer;

  private GroceryProductImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView groceryImage, @NonNull RelativeLayout groceryImageContainer) {
    this.rootView = rootView;
    this.groceryImage = groceryImage;
    this.groceryImageContainer = groceryImageContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceryProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroceryProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent gives only layout parameters, and attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.grocery_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceryProductImageBinding bind(@NonNull View rootView) {
    int id;
    // Only the image is searched for by id. If it is missing, the break leaves id at
    // R.id.grocery_image, and the message below names that resource.
    missingId: {
      id = R.id.grocery_image;
      ImageView groceryImage = ViewBindings.findChildViewById(rootView, id);
      if (groceryImage == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child, so both constructor arguments
      // below refer to the same RelativeLayout.
      RelativeLayout groceryImageContainer = (RelativeLayout) rootView;

      return new GroceryProductImageBinding((RelativeLayout) rootView, groceryImage,
          groceryImageContainer);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
