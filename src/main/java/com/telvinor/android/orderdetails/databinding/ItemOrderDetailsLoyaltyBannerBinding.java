package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Binding for the loyalty banner item: its coloured frame, two icons and three lines of text.
 */
public final class ItemOrderDetailsLoyaltyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final TakeawayTextView bannerTitleTextView;

  @NonNull
  public final TakeawayTextView bannerSubtitleTextView;

  @NonNull
  public final TakeawayTextView bannerFooterTextView;

  private ItemOrderDetailsLoyaltyBannerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame, @NonNull ImageView backgroundIcon, @NonNull ImageView pointsIcon, @NonNull TakeawayTextView bannerTitleTextView, @NonNull TakeawayTextView bannerSubtitleTextView, @NonNull TakeawayTextView bannerFooterTextView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.backgroundIcon = backgroundIcon;
    this.pointsIcon = pointsIcon;
    this.bannerTitleTextView = bannerTitleTextView;
    this.bannerSubtitleTextView = bannerSubtitleTextView;
    this.bannerFooterTextView = bannerFooterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsLoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_loyalty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsLoyaltyBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.backgroundIcon;
      ImageView backgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIcon == null) {
        break missingId;
      }

      id = R.id.pointsIcon;
      ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsIcon == null) {
        break missingId;
      }

      id = R.id.bannerTitleTextView;
      TakeawayTextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.bannerSubtitleTextView;
      TakeawayTextView bannerSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.bannerFooterTextView;
      TakeawayTextView bannerFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerFooterTextView == null) {
        break missingId;
      }

      return new ItemOrderDetailsLoyaltyBannerBinding((LinearLayout) rootView, contentFrame, backgroundIcon, pointsIcon, bannerTitleTextView, bannerSubtitleTextView, bannerFooterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
