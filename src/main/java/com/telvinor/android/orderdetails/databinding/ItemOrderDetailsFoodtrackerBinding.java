package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

/**
 * Binding for the food tracker item: the tracker page, its loading skeletons, its error state and the share button.
 */
public final class ItemOrderDetailsFoodtrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button shareFoodTrackerButton;

  @NonNull
  public final LinearLayout foodTrackerSkeletonLayout;

  @NonNull
  public final ShimmerFrameLayout foodTrackerSkeletonTop;

  @NonNull
  public final ShimmerFrameLayout foodTrackerTitleSkeleton;

  @NonNull
  public final ShimmerFrameLayout foodTrackerStatusSkeleton;

  @NonNull
  public final TakeawayEmptyStateView foodTrackerEmptyState;

  @NonNull
  public final WebView foodTrackerWebView;

  private ItemOrderDetailsFoodtrackerBinding(@NonNull LinearLayout rootView, @NonNull Button shareFoodTrackerButton, @NonNull LinearLayout foodTrackerSkeletonLayout, @NonNull ShimmerFrameLayout foodTrackerSkeletonTop, @NonNull ShimmerFrameLayout foodTrackerTitleSkeleton, @NonNull ShimmerFrameLayout foodTrackerStatusSkeleton, @NonNull TakeawayEmptyStateView foodTrackerEmptyState, @NonNull WebView foodTrackerWebView) {
    this.rootView = rootView;
    this.shareFoodTrackerButton = shareFoodTrackerButton;
    this.foodTrackerSkeletonLayout = foodTrackerSkeletonLayout;
    this.foodTrackerSkeletonTop = foodTrackerSkeletonTop;
    this.foodTrackerTitleSkeleton = foodTrackerTitleSkeleton;
    this.foodTrackerStatusSkeleton = foodTrackerStatusSkeleton;
    this.foodTrackerEmptyState = foodTrackerEmptyState;
    this.foodTrackerWebView = foodTrackerWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_foodtracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shareFoodTrackerButton;
      Button shareFoodTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (shareFoodTrackerButton == null) {
        break missingId;
      }

      id = R.id.foodTrackerSkeletonLayout;
      LinearLayout foodTrackerSkeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerSkeletonLayout == null) {
        break missingId;
      }

      id = R.id.foodTrackerSkeletonTop;
      ShimmerFrameLayout foodTrackerSkeletonTop = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerSkeletonTop == null) {
        break missingId;
      }

      id = R.id.foodTrackerTitleSkeleton;
      ShimmerFrameLayout foodTrackerTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerTitleSkeleton == null) {
        break missingId;
      }

      id = R.id.foodTrackerStatusSkeleton;
      ShimmerFrameLayout foodTrackerStatusSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerStatusSkeleton == null) {
        break missingId;
      }

      id = R.id.foodTrackerEmptyState;
      TakeawayEmptyStateView foodTrackerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerEmptyState == null) {
        break missingId;
      }

      id = R.id.foodTrackerWebView;
      WebView foodTrackerWebView = ViewBindings.findChildViewById(rootView, id);
      if (foodTrackerWebView == null) {
        break missingId;
      }

      return new ItemOrderDetailsFoodtrackerBinding((LinearLayout) rootView, shareFoodTrackerButton, foodTrackerSkeletonLayout, foodTrackerSkeletonTop, foodTrackerTitleSkeleton, foodTrackerStatusSkeleton, foodTrackerEmptyState, foodTrackerWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
