/*
 * Binds the activity_order_details layout to typed fields. inflate() builds the view tree and
 * passes it to bind(), which looks up four required child views by id and throws on the first one
 * that is missing. When bind() succeeds, every public field is non-null. The layout root must be a
 * CoordinatorLayout, and the binding only holds the found views for the caller.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout orderDetailsConsentPopup;

  @NonNull
  public final ImageView orderDetailsIconImageView;

  @NonNull
  public final RecyclerView orderDetailsRecyclerView;

  @NonNull
  public final Toolbar orderDetailsToolbar;

  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout orderDetailsConsentPopup, @NonNull ImageView orderDetailsIconImageView,
      @NonNull RecyclerView orderDetailsRecyclerView, @NonNull Toolbar orderDetailsToolbar) {
    this.rootView = rootView;
    this.orderDetailsConsentPopup = orderDetailsConsentPopup;
    this.orderDetailsIconImageView = orderDetailsIconImageView;
    this.orderDetailsRecyclerView = orderDetailsRecyclerView;
    this.orderDetailsToolbar = orderDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can still take layout params
    // from it; attaching is done by hand below, so a caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in the shared variable before searching, so after a break out of
    // this block id names the exact view that was missing. Lookups run in field order: with only
    // the toolbar absent, the first three succeed and the message names the toolbar id.
    missingId: {
      id = R.id.orderDetailsConsentPopup;
      FrameLayout orderDetailsConsentPopup = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsConsentPopup == null) {
        break missingId;
      }

      id = R.id.orderDetailsIconImageView;
      ImageView orderDetailsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsIconImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsRecyclerView;
      RecyclerView orderDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderDetailsToolbar;
      Toolbar orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout root is not a CoordinatorLayout,
      // separately from the missing-view error below.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView,
          orderDetailsConsentPopup, orderDetailsIconImageView, orderDetailsRecyclerView,
          orderDetailsToolbar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
