/*
 * Binds the promotion banner layout: a ConstraintLayout root plus seven required child views for
 * the close button, content frame, logo container, logo image and the header, body and footer
 * texts. inflate produces the banner detached, optionally adds it to a parent, and binds it. bind
 * resolves each id and builds the binding only when all are present; otherwise it throws, naming
 * the first missing view.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PromotionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBanner;

  /**
   * Typed as a plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View contentFrame;

  @NonNull
  public final ConstraintLayout contentLogo;

  @NonNull
  public final TakeawayTextView promotionBody;

  @NonNull
  public final TakeawayTextView promotionFooter;

  @NonNull
  public final TakeawayTextView promotionHeader;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout promotionLayout;

  @NonNull
  public final ImageView promotionLogo;

  private PromotionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBanner, @NonNull View contentFrame,
      @NonNull ConstraintLayout contentLogo, @NonNull TakeawayTextView promotionBody,
      @NonNull TakeawayTextView promotionFooter, @NonNull TakeawayTextView promotionHeader,
      @NonNull ConstraintLayout promotionLayout, @NonNull ImageView promotionLogo) {
    this.rootView = rootView;
    this.closeBanner = closeBanner;
    this.contentFrame = contentFrame;
    this.contentLogo = contentLogo;
    this.promotionBody = promotionBody;
    this.promotionFooter = promotionFooter;
    this.promotionHeader = promotionHeader;
    this.promotionLayout = promotionLayout;
    this.promotionLogo = promotionLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attaching off lets the inflater derive the banner's layout parameters.
   * addView runs only when attachToParent is true, and then the parent must be non-null.
   */
  @NonNull
  public static PromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The lookup order is closeBanner, contentFrame, contentLogo, promotionBody, promotionFooter,
   * promotionHeader, then promotionLogo. If the body and the logo were both missing, the exception
   * would name promotionBody.
   */
  @NonNull
  public static PromotionBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeBanner;
      ImageView closeBanner = ViewBindings.findChildViewById(rootView, id);
      if (closeBanner == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      View contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.contentLogo;
      ConstraintLayout contentLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentLogo == null) {
        break missingId;
      }

      id = R.id.promotionBody;
      TakeawayTextView promotionBody = ViewBindings.findChildViewById(rootView, id);
      if (promotionBody == null) {
        break missingId;
      }

      id = R.id.promotionFooter;
      TakeawayTextView promotionFooter = ViewBindings.findChildViewById(rootView, id);
      if (promotionFooter == null) {
        break missingId;
      }

      id = R.id.promotionHeader;
      TakeawayTextView promotionHeader = ViewBindings.findChildViewById(rootView, id);
      if (promotionHeader == null) {
        break missingId;
      }

      // Takes the root as this field without changing id. A root that is not a ConstraintLayout
      // fails here with ClassCastException, after six lookups have already succeeded.
      ConstraintLayout promotionLayout = (ConstraintLayout) rootView;

      id = R.id.promotionLogo;
      ImageView promotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (promotionLogo == null) {
        break missingId;
      }

      return new PromotionBannerBinding((ConstraintLayout) rootView, closeBanner, contentFrame,
          contentLogo, promotionBody, promotionFooter, promotionHeader, promotionLayout,
          promotionLogo);
    }
    // Only the labeled block's breaks reach this point, with id still holding the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
