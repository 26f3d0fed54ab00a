/*
 * Binds a FrameLayout-rooted category bar that holds a button, a ConstraintLayout container and a
 * RecyclerView. bind finds each required child by id in field order and reuses one id variable for
 * the error message. The categoryBar field is taken straight from the root. A missing child stops
 * binding with a NullPointerException before the constructor runs, so a constructed instance has
 * every field set.
 */
package app.menu.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources13.ViewIds;

public final class CategoryBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton allCategoriesButton;

  @NonNull
  public final ConstraintLayout categoryBarContainer;

  /**
   * Refers to the same FrameLayout as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final FrameLayout categoryBar;

  @NonNull
  public final RecyclerView categoryBarRecyclerView;

  private CategoryBarBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton allCategoriesButton,
      @NonNull final ConstraintLayout categoryBarContainer, @NonNull final FrameLayout categoryBar,
      @NonNull final RecyclerView categoryBarRecyclerView) {
    this.rootView = rootView;
    this.allCategoriesButton = allCategoriesButton;
    this.categoryBarContainer = categoryBarContainer;
    this.categoryBar = categoryBar;
    this.categoryBarRecyclerView = categoryBarRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBarBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so the exception below always names the view that was
    // just searched for.
    int id = ViewIds.allCategoriesButton;
    MaterialButton allCategoriesButton = ViewBindings.findChildViewById(rootView,id);
    if (allCategoriesButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.categoryBarContainer;
    ConstraintLayout categoryBarContainer = ViewBindings.findChildViewById(rootView,id);
    if (categoryBarContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root cast sits between two lookups, so a root that is not a FrameLayout throws
    // ClassCastException here even when the recycler view would also be missing.
    FrameLayout categoryBar = (FrameLayout) rootView;
    id = ViewIds.categoryBarRecyclerView;
    RecyclerView categoryBarRecyclerView = ViewBindings.findChildViewById(rootView,id);
    if (categoryBarRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new CategoryBarBinding((FrameLayout) rootView, allCategoriesButton, categoryBarContainer, categoryBar, categoryBarRecyclerView);
  }
}
