/*
 * Binds the row_groceries_banner layout, whose root must be a FrameLayout, to four children found
 * below it: a close ImageView, a ConstraintLayout banner, and title and description
 * TakeawayTextViews. Callers inflate a new row, optionally adding it to a parent, or bind an
 * existing one. Both paths end in bind, which resolves the four children in order and fails with
 * the resource name of the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowGroceriesBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout groceriesBanner;

  @NonNull
  public final TakeawayTextView groceriesBannerDescription;

  @NonNull
  public final TakeawayTextView groceriesBannerTitle;

  private RowGroceriesBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout groceriesBanner,
      @NonNull TakeawayTextView groceriesBannerDescription,
      @NonNull TakeawayTextView groceriesBannerTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.groceriesBanner = groceriesBanner;
    this.groceriesBannerDescription = groceriesBannerDescription;
    this.groceriesBannerTitle = groceriesBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroceriesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root and gets no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroceriesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent, and
    // leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.row_groceries_banner, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroceriesBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block leaves id naming the first view not found, and the return inside
    // runs only when all four were found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.groceriesBanner;
      // A view under this id with another class, rather than a missing one, fails with a
      // ClassCastException at this assignment.
      ConstraintLayout groceriesBanner = ViewBindings.findChildViewById(rootView, id);
      if (groceriesBanner == null) {
        break missingId;
      }

      id = R.id.groceriesBannerDescription;
      TakeawayTextView groceriesBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (groceriesBannerDescription == null) {
        break missingId;
      }

      id = R.id.groceriesBannerTitle;
      TakeawayTextView groceriesBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (groceriesBannerTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four children are found, so a missing child is
      // reported before a wrong root class.
      return new RowGroceriesBannerBinding((FrameLayout) rootView, btnClose, groceriesBanner,
          groceriesBannerDescription, groceriesBannerTitle);
    }
    // For example, if groceriesBannerTitle is absent, the first three lookups succeed and the
    // message names groceriesBannerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
