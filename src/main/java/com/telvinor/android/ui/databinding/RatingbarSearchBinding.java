/*
 * Binds the five star ImageViews of the ratingbar_search layout to fields, so callers reach them
 * directly instead of repeating id lookups. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the parent becomes the binding's root.
 * bind can also be called on a hierarchy that already contains the stars. It resolves them in
 * order and stops at the first missing one, throwing an exception that carries that view's
 * resource name.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.android.ui.R;

import java.util.Objects;

public final class RatingbarSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ratingBarStar1;

  @NonNull
  public final ImageView ratingBarStar2;

  @NonNull
  public final ImageView ratingBarStar3;

  @NonNull
  public final ImageView ratingBarStar4;

  @NonNull
  public final ImageView ratingBarStar5;

  private RatingbarSearchBinding(@NonNull View rootView, @NonNull ImageView ratingBarStar1,
      @NonNull ImageView ratingBarStar2, @NonNull ImageView ratingBarStar3,
      @NonNull ImageView ratingBarStar4, @NonNull ImageView ratingBarStar5) {
    this.rootView = rootView;
    this.ratingBarStar1 = ratingBarStar1;
    this.ratingBarStar2 = ratingBarStar2;
    this.ratingBarStar3 = ratingBarStar3;
    this.ratingBarStar4 = ratingBarStar4;
    this.ratingBarStar5 = ratingBarStar5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", because the layout is added directly into this
    // container and no standalone root exists to return.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ratingbar_search, parent);
    // Binds the parent itself, since inflating with a non-null parent attaches the layout's views
    // to it.
    return bind(parent);
  }

  @NonNull
  public static RatingbarSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block leaves id set to the view that was not found; only a pass in which
    // every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.ratingBarStar1;
      ImageView ratingBarStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar1 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar2;
      ImageView ratingBarStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar2 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar3;
      ImageView ratingBarStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar3 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar4;
      ImageView ratingBarStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar4 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar5;
      ImageView ratingBarStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStar5 == null) {
        break missingId;
      }

      return new RatingbarSearchBinding(rootView, ratingBarStar1, ratingBarStar2, ratingBarStar3,
          ratingBarStar4, ratingBarStar5);
    }
    // Reached only through a break. For example, if ratingBarStar3 is absent, the first two
    // lookups succeed and the resource name of ratingBarStar3 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
