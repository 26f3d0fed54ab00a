/*
 * Binds the fragment_menu_search layout: a ConstraintLayout root with an app bar, a toolbar, a
 * recycler view, a coordinator and a Compose basket tray. It also binds three subtrees through
 * their own binding classes: EmptySearchBinding, ErrorSearchBinding and SearchOverlayBinding.
 * inflate builds the tree and calls bind, which works through the ids in field order, passes each
 * subtree container to its binding's bind, and finally casts the root for constraintLayout. Any
 * absent view stops binding with an exception, so callers never get a partly filled instance.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;
import app.search.ui.SearchOverlayBinding;

public final class MenuSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout basketCoordinator;

  @NonNull
  public final ComposeView basketTray;

  /**
   * This nested binding is built from the view with id emptySearch; its own fields give access to
   * that subtree's children.
   */
  @NonNull
  public final EmptySearchBinding emptySearch;

  @NonNull
  public final ErrorSearchBinding errorSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This nested binding's class lives in app.search.ui. It is bound here on the searchOverlay
   * container in the same way as the two search-state bindings.
   */
  @NonNull
  public final SearchOverlayBinding searchOverlay;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * Holds the same ConstraintLayout as rootView, set by the cast at the end of bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private MenuSearchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppBarLayout appbarLayout, @NonNull final CoordinatorLayout basketCoordinator,
      @NonNull final ComposeView basketTray, @NonNull final EmptySearchBinding emptySearch,
      @NonNull final ErrorSearchBinding errorSearch, @NonNull final RecyclerView recyclerView,
      @NonNull final SearchOverlayBinding searchOverlay, @NonNull final Toolbar searchToolbar,
      @NonNull final ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.basketCoordinator = basketCoordinator;
    this.basketTray = basketTray;
    this.emptySearch = emptySearch;
    this.errorSearch = errorSearch;
    this.recyclerView = recyclerView;
    this.searchOverlay = searchOverlay;
    this.searchToolbar = searchToolbar;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSearchBinding bind(@NonNull final View rootView) {
    int id = ViewIds.appbarLayout;
    AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView,id);
    if (appbarLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.basketCoordinator;
    CoordinatorLayout basketCoordinator = ViewBindings.findChildViewById(rootView,id);
    if (basketCoordinator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.basketTray;
    ComposeView basketTray = ViewBindings.findChildViewById(rootView,id);
    if (basketTray == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Each subtree container is first found as a plain View, so that the nested bind can apply its
    // own root type and child checks. If the container is absent, binding stops here and the
    // nested bind never runs.
    id = ViewIds.emptySearch;
    View emptySearchConstraintLayout = ViewBindings.findChildViewById(rootView,id);
    if (emptySearchConstraintLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The nested bind runs before errorSearch is looked up, so an absent view inside the
    // empty-search subtree is reported first.
    EmptySearchBinding emptySearch = EmptySearchBinding.bind(emptySearchConstraintLayout);
    id = ViewIds.errorSearch;
    View errorSearchConstraintLayout = ViewBindings.findChildViewById(rootView,id);
    if (errorSearchConstraintLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    ErrorSearchBinding errorSearch = ErrorSearchBinding.bind(errorSearchConstraintLayout);
    id = ViewIds.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView,id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.searchOverlay;
    View searchOverlayConstraintLayout = ViewBindings.findChildViewById(rootView,id);
    if (searchOverlayConstraintLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    SearchOverlayBinding searchOverlay = SearchOverlayBinding.bind(searchOverlayConstraintLayout);
    id = ViewIds.searchToolbar;
    Toolbar searchToolbar = ViewBindings.findChildViewById(rootView,id);
    if (searchToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is taken by cast because findChildViewById does not test the root. The cast comes
    // last, so a root of the wrong type is reported only after every child lookup has succeeded.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    return new MenuSearchBinding((ConstraintLayout) rootView, appbarLayout, basketCoordinator, basketTray, emptySearch, errorSearch, recyclerView, searchOverlay, searchToolbar, constraintLayout);
  }

  /**
   * Inflates detached, with parent supplying only layout parameters, and adds the root to parent
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MenuSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already in
    // parent.
    return bind(root);
  }
}
