/*
 * Binds the fragment_menu_category layout, whose root is a ConstraintLayout, to sixteen typed
 * fields. inflate builds the view tree and hands its root to bind. bind finds thirteen views by
 * id, fetches two container views and passes them to AllergyInformationBinding and
 * CalorieIntakeBinding, and takes constraintLayout from the root itself. Any absent view stops
 * binding with an exception, so a returned binding never holds a null field.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvalio.menu.ui.widget.MenuNote;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

public final class MenuCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested binding is rooted at the view with id allergenContainer. The allergy text view is
   * reached through the nested binding's own allergyInformation field.
   */
  @NonNull
  public final AllergyInformationBinding allergyInformation;

  @NonNull
  public final View allergensDivider;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout basketCoordinator;

  @NonNull
  public final ComposeView basketTray;

  /**
   * This nested binding is rooted at the calorieIntakeContainer view. Its text view and infoImage
   * are reached through it.
   */
  @NonNull
  public final CalorieIntakeBinding calorieIntake;

  @NonNull
  public final MenuNote categoryDescription;

  @NonNull
  public final Toolbar categoryToolbar;

  /**
   * Holds the same ConstraintLayout as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialTextView offerStatusTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceBeforeCalorieIntake;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private MenuCategoryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AllergyInformationBinding allergyInformation,
      @NonNull final View allergensDivider, @NonNull final AppBarLayout appbarLayout,
      @NonNull final CoordinatorLayout basketCoordinator, @NonNull final ComposeView basketTray,
      @NonNull final CalorieIntakeBinding calorieIntake,
      @NonNull final MenuNote categoryDescription, @NonNull final Toolbar categoryToolbar,
      @NonNull final ConstraintLayout constraintLayout, @NonNull final Guideline guideEnd,
      @NonNull final Guideline guideStart, @NonNull final LinearLayout headerLayout,
      @NonNull final MaterialTextView offerStatusTextView, @NonNull final RecyclerView recyclerView,
      @NonNull final Space spaceBeforeCalorieIntake,
      @NonNull final CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.allergyInformation = allergyInformation;
    this.allergensDivider = allergensDivider;
    this.appbarLayout = appbarLayout;
    this.basketCoordinator = basketCoordinator;
    this.basketTray = basketTray;
    this.calorieIntake = calorieIntake;
    this.categoryDescription = categoryDescription;
    this.categoryToolbar = categoryToolbar;
    this.constraintLayout = constraintLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.headerLayout = headerLayout;
    this.offerStatusTextView = offerStatusTextView;
    this.recyclerView = recyclerView;
    this.spaceBeforeCalorieIntake = spaceBeforeCalorieIntake;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategoryBinding bind(@NonNull final View rootView) {
    // The container is fetched as a plain View and passed to AllergyInformationBinding.bind. That
    // method casts it to FrameLayout and searches inside it for the text view, so a container of
    // another type fails there with ClassCastException.
    int id = ViewIds.allergenContainer;
    View allergyInformationFrameLayout = ViewBindings.findChildViewById(rootView,id);
    if (allergyInformationFrameLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The nested bind runs before the remaining lookups, so a missing allergy text view is
    // reported even if later views in this layout are also absent.
    AllergyInformationBinding allergyInformation = AllergyInformationBinding.bind(allergyInformationFrameLayout);
    id = ViewIds.allergensDivider;
    View allergensDivider = ViewBindings.findChildViewById(rootView,id);
    if (allergensDivider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.appbarLayout;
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
    id = ViewIds.calorieIntakeContainer;
    View calorieIntakeContainerConstraintLayout = ViewBindings.findChildViewById(rootView,id);
    if (calorieIntakeContainerConstraintLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // This follows the same pattern as the allergy container. CalorieIntakeBinding.bind needs this
    // view to be a ConstraintLayout holding calorieIntake and infoImage, and it also exposes the
    // container as its own constraintLayout field.
    CalorieIntakeBinding calorieIntake = CalorieIntakeBinding.bind(calorieIntakeContainerConstraintLayout);
    id = ViewIds.categoryDescription;
    MenuNote categoryDescription = ViewBindings.findChildViewById(rootView,id);
    if (categoryDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.categoryToolbar;
    Toolbar categoryToolbar = ViewBindings.findChildViewById(rootView,id);
    if (categoryToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root is taken by cast rather than by lookup because findChildViewById does not test the
    // root view itself.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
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
    id = ViewIds.headerLayout;
    LinearLayout headerLayout = ViewBindings.findChildViewById(rootView,id);
    if (headerLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.offerStatusTextView;
    MaterialTextView offerStatusTextView = ViewBindings.findChildViewById(rootView,id);
    if (offerStatusTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView,id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.spaceBeforeCalorieIntake;
    Space spaceBeforeCalorieIntake = ViewBindings.findChildViewById(rootView,id);
    if (spaceBeforeCalorieIntake == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ViewIds.toolbarLayout;
    CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView,id);
    if (toolbarLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Seventeen arguments are passed in constructor order. allergyInformation and calorieIntake
    // are the nested bindings, not the container views found above.
    return new MenuCategoryBinding((ConstraintLayout) rootView, allergyInformation, allergensDivider, appbarLayout, basketCoordinator, basketTray, calorieIntake, categoryDescription, categoryToolbar, constraintLayout, guideEnd, guideStart, headerLayout, offerStatusTextView, recyclerView, spaceBeforeCalorieIntake, toolbarLayout);
  }

  @NonNull
  public static MenuCategoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from
    // parent's type without attaching the view. With a null parent, the root's layout attributes
    // are not applied.
    View root = inflater.inflate(LayoutIds.fragment_menu_category, parent, false);
    // The root is added manually only when asked, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }
}
