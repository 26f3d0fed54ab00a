/*
 * Binds fragment_promotion_banner: a ConstraintLayout root with one required PromotionalBanner
 * child. inflate builds the tree, optionally adds it to a parent, then hands it to bind. bind
 * finds the child by id and either returns a binding holding it as a final field or throws naming
 * the missing id. Callers then reach the banner through the field with no further lookups.
 */
package com.telvinor.promotions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.widget.PromotionalBanner;
import com.telvinor.promotions.R;

public final class FragmentPromotionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromotionalBanner promotionalBanner;

  private FragmentPromotionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromotionalBanner promotionalBanner) {
    this.rootView = rootView;
    this.promotionalBanner = promotionalBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated view itself rather than the parent, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBannerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // The labeled block lets a failed lookup jump to one shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.promotionalBanner;
      // Searches the root's descendants. A view found under this id but of another class throws a
      // ClassCastException, not the missing-view error.
      PromotionalBanner promotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionalBanner == null) {
        break missingId;
      }

      return new FragmentPromotionBannerBinding((ConstraintLayout) rootView, promotionalBanner);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
