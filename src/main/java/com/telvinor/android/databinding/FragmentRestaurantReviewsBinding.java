/*
 * Binds the fragment_restaurant_reviews layout, a LinearLayout root holding one RecyclerView, to
 * typed fields. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * pass the root to bind. Bind throws if the RecyclerView is absent instead of returning a partial
 * binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.R;

public final class FragmentRestaurantReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentRestaurantReviewsRecyclerView;

  private FragmentRestaurantReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentRestaurantReviewsRecyclerView) {
    this.rootView = rootView;
    this.fragmentRestaurantReviewsRecyclerView = fragmentRestaurantReviewsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_restaurant_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantReviewsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = at.lieferservice.android.R.id.fragmentRestaurantReviewsRecyclerView;
      RecyclerView fragmentRestaurantReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRestaurantReviewsRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other class fails this cast with ClassCastException
      // even when the RecyclerView was found.
      return new FragmentRestaurantReviewsBinding((LinearLayout) rootView,
          fragmentRestaurantReviewsRecyclerView);
    }
    // With a single lookup, id here is always the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
