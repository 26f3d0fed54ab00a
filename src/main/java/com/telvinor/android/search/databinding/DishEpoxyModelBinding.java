/*
 * Binds the dish_epoxy_model layout and exposes its root as dishCard. Both inflate overloads
 * create the view from the layout and pass it to bind, while bind wraps a view that already
 * exists, for example one being recycled.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.CyleRexCard;

/**
 * The layout's root view is itself the CyleRexCard, so rootView and dishCard always refer to
 * the same object.
 */
public final class DishEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final CyleRexCard rootView;

  @NonNull
  public final CyleRexCard dishCard;

  private DishEpoxyModelBinding(@NonNull CyleRexCard rootView,
      @NonNull CyleRexCard dishCard) {
    this.rootView = rootView;
    this.dishCard = dishCard;
  }

  @Override
  @NonNull
  public CyleRexCard getRoot() {
    return rootView;
  }

  @NonNull
  public static DishEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent is only used for layout parameters;
    // attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.dish_epoxy_model, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishEpoxyModelBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails at once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CyleRexCard.
    CyleRexCard dishCard = (CyleRexCard) rootView;

    return new DishEpoxyModelBinding((CyleRexCard) rootView, dishCard);
  }
}
