/*
 * Binds the basket screen layout, rooted at a ConstraintLayout, to typed fields for the app bar,
 * toolbar, item list, checkout button, overlays, spacers and guidelines. inflate reads
 * LayoutIds.fragment_global_basket, attaches the result to parent on request, and calls bind. bind
 * walks the required views in a fixed order and turns three of the found children into nested
 * bindings by passing each to that binding's own bind. It collects the guideline views without
 * checking them, and the first missing required view ends the walk with a NullPointerException
 * that names it.
 */
package app.menu.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renvalio.menu.ui.widget.ServiceTypeSwitch;

import app.resources13.LayoutIds;
import app.resources13.ViewIds;

/**
 * Holds the basket screen views. Most fields are required, but the six Guideline fields may be
 * null, and emptyState, reorderInProgress and weldeTorDiscountToggle are nested bindings rather
 * than views.
 */
public final class GlobalBasketBinding implements ViewBinding {
  /**
   * The cast rootView returned by getRoot. It is a different object from headerLayout, which is a
   * child found by ID.
   */
  private final ConstraintLayout rootLayout;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final Toolbar toolbar;

  /**
   * Looked up as a plain View, so any view type with ViewIds.buttonsProgressOverlayView is
   * accepted.
   */
  public final View buttonsProgressOverlay;

  public final MaterialButton checkoutButton;

  public final View checkoutButtonContainer;

  public final View disabledStateClickInterceptor;

  public final ConstraintLayout headerLayout;

  /**
   * Built by EmptyOrderBinding.bind from the child found at ViewIds.layoutBasketEmptyState; that
   * child is not stored separately.
   */
  public final EmptyOrderBinding emptyState;

  public final Guideline layoutEnd;

  public final Guideline layoutStart;

  public final Guideline listEnd;

  public final Guideline listStart;

  public final View progressOverlay;

  public final RecyclerView recyclerView;

  /**
   * Built by ModifierSingleBinder.bind from the child at ViewIds.reorderInProgressState; only the
   * nested binding is kept.
   */
  public final ModifierSingleBinder reorderInProgress;

  public final ServiceTypeSwitch serviceTypeSwitch;

  public final Space spaceAfterServiceTypeSwitch;

  public final Space spaceAfterSpendMore;

  public final Space spaceAfterWeldeTorDiscountToggle;

  public final MaterialTextView spendMoreTextView;

  /**
   * Built by WeldeTorDiscountBinding.bind from the child with ViewIds.weldeTorDiscountToggle; the
   * raw view is not stored.
   */
  public final WeldeTorDiscountBinding weldeTorDiscountToggle;

  public final Guideline switchEnd;

  public final Guideline switchStart;

  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Called only from bind, after all required lookups have succeeded, so every argument except the
   * Guideline ones is non-null.
   */
  private GlobalBasketBinding(ConstraintLayout rootView, AppBarLayout appBar,
      CoordinatorLayout coordinator, Toolbar toolbar, View buttonsProgressOverlay,
      MaterialButton checkoutButton, View checkoutButtonContainer,
      View disabledStateClickInterceptor, ConstraintLayout headerLayout, EmptyOrderBinding emptyState,
      Guideline layoutEnd, Guideline layoutStart, Guideline listEnd, Guideline listStart,
      View progressOverlay, RecyclerView recyclerView, ModifierSingleBinder reorderInProgress,
      ServiceTypeSwitch serviceTypeSwitch, Space spaceAfterServiceTypeSwitch,
      Space spaceAfterSpendMore, Space spaceAfterWeldeTorDiscountToggle,
      MaterialTextView spendMoreTextView, WeldeTorDiscountBinding weldeTorDiscountToggle,
      Guideline switchEnd, Guideline switchStart, CollapsingToolbarLayout toolbarLayout) {
    this.rootLayout = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.buttonsProgressOverlay = buttonsProgressOverlay;
    this.checkoutButton = checkoutButton;
    this.checkoutButtonContainer = checkoutButtonContainer;
    this.disabledStateClickInterceptor = disabledStateClickInterceptor;
    this.headerLayout = headerLayout;
    this.emptyState = emptyState;
    this.layoutEnd = layoutEnd;
    this.layoutStart = layoutStart;
    this.listEnd = listEnd;
    this.listStart = listStart;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.reorderInProgress = reorderInProgress;
    this.serviceTypeSwitch = serviceTypeSwitch;
    this.spaceAfterServiceTypeSwitch = spaceAfterServiceTypeSwitch;
    this.spaceAfterSpendMore = spaceAfterSpendMore;
    this.spaceAfterWeldeTorDiscountToggle = spaceAfterWeldeTorDiscountToggle;
    this.spendMoreTextView = spendMoreTextView;
    this.weldeTorDiscountToggle = weldeTorDiscountToggle;
    this.switchEnd = switchEnd;
    this.switchStart = switchStart;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GlobalBasketBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup first stores its ID in id, and a break jumps past the constructor call
    // to the throw. The message therefore names exactly the view that failed, and no later view is
    // looked up. For example, if the first four views are found but checkoutButton is not, the
    // message carries the resource name of ViewIds.checkoutButton.
    missingId: {
      id = ViewIds.appbarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.basketCoordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = ViewIds.basketToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.buttonsProgressOverlayView;
      View buttonsProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonsProgressOverlay == null) {
        break missingId;
      }

      id = ViewIds.checkoutButton;
      MaterialButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = ViewIds.checkoutButtonContainer;
      View checkoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonContainer == null) {
        break missingId;
      }

      id = ViewIds.disabledStateClickInterceptor;
      View disabledStateClickInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (disabledStateClickInterceptor == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.layoutBasketEmptyState;
      // Despite its name, this local holds the child with ViewIds.layoutBasketEmptyState. That
      // child must exist before its nested binding can be created from it.
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }
      // Exceptions thrown by EmptyOrderBinding.bind are not caught here, so they bypass the
      // message built below.
      EmptyOrderBinding emptyState = EmptyOrderBinding.bind(barrier);

      // The guidelines are optional and may be null.
      Guideline layoutEnd = ViewBindings.findChildViewById(rootView, ViewIds.layout_end);
      // These lookups leave id unchanged, so they never affect which ID a later failure reports.
      Guideline layoutStart = ViewBindings.findChildViewById(rootView, ViewIds.layout_start);
      Guideline listEnd = ViewBindings.findChildViewById(rootView, ViewIds.list_end);
      Guideline listStart = ViewBindings.findChildViewById(rootView, ViewIds.list_start);

      id = ViewIds.progressOverlayView;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.reorderInProgressState;
      View reorderInProgress = ViewBindings.findChildViewById(rootView, id);
      if (reorderInProgress == null) {
        break missingId;
      }
      // The 2 suffix keeps the nested binding apart from the raw view local of the same name; the
      // binding is what gets stored.
      ModifierSingleBinder reorderInProgress2 = ModifierSingleBinder.bind(reorderInProgress);

      id = ViewIds.serviceTypeSwitch;
      ServiceTypeSwitch serviceTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSwitch == null) {
        break missingId;
      }

      id = ViewIds.spaceAfterServiceTypeSwitch;
      Space spaceAfterServiceTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (spaceAfterServiceTypeSwitch == null) {
        break missingId;
      }

      id = ViewIds.spaceAfterSpendMore;
      Space spaceAfterSpendMore = ViewBindings.findChildViewById(rootView, id);
      if (spaceAfterSpendMore == null) {
        break missingId;
      }

      id = ViewIds.spaceAfterWeldeTorDiscountToggle;
      Space spaceAfterWeldeTorDiscountToggle = ViewBindings.findChildViewById(rootView, id);
      if (spaceAfterWeldeTorDiscountToggle == null) {
        break missingId;
      }

      id = ViewIds.spendMoreTextView;
      MaterialTextView spendMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (spendMoreTextView == null) {
        break missingId;
      }

      id = ViewIds.weldeTorDiscountToggle;
      View weldeTorDiscountToggle = ViewBindings.findChildViewById(rootView, id);
      if (weldeTorDiscountToggle == null) {
        break missingId;
      }
      // As with the other nested bindings, the found view is handed on and only the returned
      // binding reaches the constructor.
      WeldeTorDiscountBinding weldeTorDiscountToggle2 = WeldeTorDiscountBinding.bind(weldeTorDiscountToggle);

      // Like the first four guidelines, switchEnd and switchStart are stored as found, possibly
      // null, and do not touch id.
      Guideline switchEnd = ViewBindings.findChildViewById(rootView, ViewIds.switch_end);
      Guideline switchStart = ViewBindings.findChildViewById(rootView, ViewIds.switch_start);

      // toolbarLayout is the last required check, so reaching the constructor means every
      // non-guideline lookup succeeded.
      id = ViewIds.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new GlobalBasketBinding((ConstraintLayout) rootView, appBar, coordinator, toolbar,
          buttonsProgressOverlay, checkoutButton, checkoutButtonContainer,
          disabledStateClickInterceptor, headerLayout, emptyState, layoutEnd, layoutStart, listEnd,
          listStart, progressOverlay, recyclerView, reorderInProgress2, serviceTypeSwitch,
          spaceAfterServiceTypeSwitch, spaceAfterSpendMore, spaceAfterWeldeTorDiscountToggle,
          spendMoreTextView, weldeTorDiscountToggle2, switchEnd, switchStart, toolbarLayout);
    }
    // id holds the last ID assigned before the break. Guideline lookups never set it, so the name
    // reported is always that of a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GlobalBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach disabled so parent only supplies layout parameters. Attaching happens
    // below, before bind.
    View view = inflater.inflate(LayoutIds.fragment_global_basket, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
