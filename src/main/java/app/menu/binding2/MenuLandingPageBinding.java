/*
 * Binds the fragment_menu_landing_page layout: a ConstraintLayout root holding an app bar, a
 * toolbar, a recycler view, two guidelines, a Compose basket tray, a FrameLayout, two custom
 * service-type widgets and a category bar subtree. inflate creates the tree and calls bind. bind
 * finds nine views by id, passes the categoryBar container to CategoryBarBinding, and casts the
 * root for constraintLayout before calling the private constructor. The first absent id stops
 * binding with a NullPointerException, so a returned binding never holds a null field.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renvalio.menu.ui.composable.ComposeServiceTypeTabLayoutComplex;
import com.renvalio.menu.ui.composable.ComposeServiceTypeToggleComplex;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class MenuLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * basketTray and basketTrayContainer are each looked up from the root. Nothing here ties one to
   * the other, so each must carry its own id in the layout.
   */
  @NonNull
  public final ComposeView basketTray;

  @NonNull
  public final FrameLayout basketTrayContainer;

  /**
   * In this nested binding, categoryBar.getRoot() and categoryBar.categoryBar are both the
   * container found by ViewIds.categoryBar, because CategoryBarBinding fills that field by casting
   * its root.
   */
  @NonNull
  public final CategoryBarBinding categoryBar;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Holds the same ConstraintLayout as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final Toolbar menuToolbar;

  @NonNull
  public final ComposeServiceTypeTabLayoutComplex oneAppDeliveryCollectionTabLayout;

  @NonNull
  public final ComposeServiceTypeToggleComplex oneAppDeliveryCollectionToggle;

  private MenuLandingPageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppBarLayout appBarLayout, @NonNull final ComposeView basketTray,
      @NonNull final FrameLayout basketTrayContainer,
      @NonNull final CategoryBarBinding categoryBar, @NonNull final Guideline guideEnd,
      @NonNull final Guideline guideStart, @NonNull final ConstraintLayout constraintLayout,
      @NonNull final RecyclerView menuRecyclerView, @NonNull final Toolbar menuToolbar,
      @NonNull final ComposeServiceTypeTabLayoutComplex oneAppDeliveryCollectionTabLayout,
      @NonNull final ComposeServiceTypeToggleComplex oneAppDeliveryCollectionToggle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.basketTray = basketTray;
    this.basketTrayContainer = basketTrayContainer;
    this.categoryBar = categoryBar;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.constraintLayout = constraintLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.menuToolbar = menuToolbar;
    this.oneAppDeliveryCollectionTabLayout = oneAppDeliveryCollectionTabLayout;
    this.oneAppDeliveryCollectionToggle = oneAppDeliveryCollectionToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLandingPageBinding bind(@NonNull final View rootView) {
    int id = ViewIds.appBarLayout;
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView,id);
    if (appBarLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.basketTray;
    ComposeView basketTray = ViewBindings.findChildViewById(rootView,id);
    if (basketTray == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.basketTrayContainer;
    FrameLayout basketTrayContainer = ViewBindings.findChildViewById(rootView,id);
    if (basketTrayContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The category bar container is fetched as a plain View. CategoryBarBinding.bind then casts it
    // to FrameLayout and finds allCategoriesButton, categoryBarContainer and
    // categoryBarRecyclerView inside it, throwing its own NullPointerException if any is absent.
    id = ViewIds.categoryBar;
    View categoryBarFrameLayout = ViewBindings.findChildViewById(rootView,id);
    if (categoryBarFrameLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Because the nested bind runs here, an absent view inside the category bar is reported before
    // guideEnd, guideStart and the later views are checked.
    CategoryBarBinding categoryBar = CategoryBarBinding.bind(categoryBarFrameLayout);
    id = ViewIds.guideEnd;
    Guideline guideEnd = ViewBindings.findChildViewById(rootView,id);
    if (guideEnd == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.guideStart;
    Guideline guideStart = ViewBindings.findChildViewById(rootView,id);
    if (guideStart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is taken by cast because findChildViewById does not examine the root itself. A root
    // that is not a ConstraintLayout throws ClassCastException here, after the earlier lookups
    // have passed.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    id = ViewIds.menuRecyclerView;
    RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView,id);
    if (menuRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.menuToolbar;
    Toolbar menuToolbar = ViewBindings.findChildViewById(rootView,id);
    if (menuToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.oneAppDeliveryCollectionTabLayout;
    // The widget type comes from the assignment, so a view with this id but of another class
    // throws ClassCastException instead of yielding null.
    ComposeServiceTypeTabLayoutComplex oneAppDeliveryCollectionTabLayout = ViewBindings.findChildViewById(rootView,id);
    if (oneAppDeliveryCollectionTabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.oneAppDeliveryCollectionToggle;
    ComposeServiceTypeToggleComplex oneAppDeliveryCollectionToggle = ViewBindings.findChildViewById(rootView,id);
    if (oneAppDeliveryCollectionToggle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new MenuLandingPageBinding((ConstraintLayout) rootView, appBarLayout, basketTray, basketTrayContainer, categoryBar, guideEnd, guideStart, constraintLayout, menuRecyclerView, menuToolbar, oneAppDeliveryCollectionTabLayout, oneAppDeliveryCollectionToggle);
  }

  /**
   * Inflates with attachToParent false, so that parent, when given, only supplies layout
   * parameters. The root is then added to parent here only if asked, so attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static MenuLandingPageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_menu_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is absent, the exception leaves
    // the root already added to parent.
    return bind(root);
  }
}
