/*
 * Binds the promotion banner item: a ConstraintLayout root containing one FrameLayout,
 * bannerContainer, found by ID. The container is exposed as a public final field. bind throws a
 * NullPointerException naming the ID when the container is absent, and the inflate overloads pass
 * that through unchanged.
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

public final class ItemOrderDetailsPromotionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  private ItemOrderDetailsPromotionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; attaching to parent is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_order_details_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsPromotionBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sole lookup: on null, id still holds R.id.bannerContainer, and the code after the labelled
      // block turns it into the resource name for the message.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the container was found.
      return new ItemOrderDetailsPromotionBannerBinding((ConstraintLayout) rootView,
          bannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
