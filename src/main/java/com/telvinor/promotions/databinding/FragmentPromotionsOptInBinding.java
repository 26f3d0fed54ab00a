/*
 * Binds fragment_promotions_opt_in: a ConstraintLayout root with three required children, a
 * divider, a TakeawayToggle and an ImageView logo. inflate creates and optionally attaches the
 * tree, then calls bind. bind looks the children up one by one and returns a binding only when all
 * three are present; otherwise it throws naming the first id that was not found.
 */
package com.telvinor.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.widget.TakeawayToggle;
import com.telvinor.promotions.R;

public final class FragmentPromotionsOptInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View newsletterOptInDivider;

  @NonNull
  public final TakeawayToggle newsletterOptInSwitch;

  @NonNull
  public final ImageView promotionLogo;

  private FragmentPromotionsOptInBinding(@NonNull ConstraintLayout rootView,
      @NonNull View newsletterOptInDivider, @NonNull TakeawayToggle newsletterOptInSwitch,
      @NonNull ImageView promotionLogo) {
    this.rootView = rootView;
    this.newsletterOptInDivider = newsletterOptInDivider;
    this.newsletterOptInSwitch = newsletterOptInSwitch;
    this.promotionLogo = promotionLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsOptInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotions_opt_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsOptInBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both the divider and
      // the logo are absent, only newsletterOptInDivider appears in the exception.
      id = R.id.newsletterOptInDivider;
      View newsletterOptInDivider = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOptInDivider == null) {
        break missingId;
      }

      id = R.id.newsletterOptInSwitch;
      // The generic lookup casts to TakeawayToggle at this assignment, so a plain view under this
      // id throws a ClassCastException instead.
      TakeawayToggle newsletterOptInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOptInSwitch == null) {
        break missingId;
      }

      id = R.id.promotionLogo;
      ImageView promotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (promotionLogo == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A missing child is therefore
      // reported before a wrong root type would be.
      return new FragmentPromotionsOptInBinding((ConstraintLayout) rootView,
          newsletterOptInDivider, newsletterOptInSwitch, promotionLogo);
    }
    // id holds the last value assigned in the block, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
