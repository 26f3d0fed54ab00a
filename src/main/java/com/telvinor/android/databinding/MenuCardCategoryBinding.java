/*
 * Binds the category card layout, whose root view is also the only bound view, so bind needs no id
 * lookup. The two inflate methods delegate to bind as in the other bindings.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayCategoryCardView;

public final class MenuCardCategoryBinding implements ViewBinding {
  @NonNull
  private final TakeawayCategoryCardView rootView;

  @NonNull
  public final TakeawayCategoryCardView categoryCard;

  private MenuCardCategoryBinding(@NonNull TakeawayCategoryCardView rootView,
      @NonNull TakeawayCategoryCardView categoryCard) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
  }

  @Override
  @NonNull
  public TakeawayCategoryCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the view is added by hand when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardCategoryBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null does not throw. Without it, a null
    // argument would produce a binding whose root and card are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card and the root are the same object. A root of any other type throws
    // ClassCastException at this cast.
    TakeawayCategoryCardView categoryCard = (TakeawayCategoryCardView) rootView;

    return new MenuCardCategoryBinding((TakeawayCategoryCardView) rootView, categoryCard);
  }
}
