/*
 * Binds the activity_order_details_old layout to 24 typed fields: a toolbar, a scroll view with an
 * order summary, food tracker parts (a web view, skeleton layouts and an empty state), tipping
 * containers and bottom rows. inflate() builds the view tree and hands it to bind(), which checks
 * every required id in a fixed order. bind() either returns a fully populated binding or throws an
 * error naming the first missing view. Because bind() stops at the first failure, each public
 * field is non-null for the life of the binding. The root must be a CoordinatorLayout.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.OrderNumberView;
import com.telvinor.android.ui.widget.OrderSummaryView;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityOrderDetailsOldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns the same view bind() received,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than visible content, yet bind() still
   * requires it and fails when it is absent.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageView brandLogoImageView;

  @NonNull
  public final OrderNumberView dineInOrderNumberView;

  @NonNull
  public final LinearLayout orderDetailsBottom;

  @NonNull
  public final FrameLayout orderDetailsConsentPopup;

  @NonNull
  public final FrameLayout orderDetailsCustomerService;

  @NonNull
  public final TakeawayEmptyStateView orderDetailsEmptyState;

  @NonNull
  public final FrameLayout orderDetailsFoodTracker;

  @NonNull
  public final TakeawayEmptyStateView orderDetailsFoodTrackerEmptyState;

  /**
   * The ConstraintLayout skeleton and the two ShimmerFrameLayout skeletons are found by separate
   * ids. All three must exist, even though only one container type differs.
   */
  @NonNull
  public final ConstraintLayout orderDetailsFoodTrackerSkeleton;

  @NonNull
  public final ShimmerFrameLayout orderDetailsFoodTrackerSkeleton1;

  @NonNull
  public final ShimmerFrameLayout orderDetailsFoodTrackerSkeletonTop;

  /**
   * Required like every other field, so a layout without a WebView, or a subclass of it, under
   * this id cannot be bound at all.
   */
  @NonNull
  public final WebView orderDetailsFoodTrackerWebView;

  @NonNull
  public final LinearLayout orderDetailsNewOrder;

  @NonNull
  public final TakeawayTextView orderDetailsNewOrderButton;

  @NonNull
  public final TakeawayTextView orderDetailsOrderNumber;

  @NonNull
  public final ScrollView orderDetailsScrollView;

  @NonNull
  public final TakeawayImageView orderDetailsShareFoodTrackerButton;

  @NonNull
  public final OrderSummaryView orderDetailsSummary;

  @NonNull
  public final Toolbar orderDetailsToolbar;

  @NonNull
  public final FrameLayout promotionBanner;

  @NonNull
  public final FrameLayout tipTheDriverContainer;

  @NonNull
  public final FrameLayout tippingInfoBottomSheetContainer;

  /**
   * Typed as plain View, so a widget of any class under this id satisfies the lookup. The other
   * fields need their exact class or a subclass.
   */
  @NonNull
  public final View tippingInfoBottomSheetScrim;

  /**
   * Private and positional, so bind() is its only caller. Several parameters share a type: six
   * FrameLayouts, two LinearLayouts, two TakeawayTextViews, two TakeawayEmptyStateViews and two
   * ShimmerFrameLayouts. Swapped arguments among them still compile but would put the wrong views
   * into fields.
   */
  private ActivityOrderDetailsOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ImageView brandLogoImageView,
      @NonNull OrderNumberView dineInOrderNumberView, @NonNull LinearLayout orderDetailsBottom,
      @NonNull FrameLayout orderDetailsConsentPopup,
      @NonNull FrameLayout orderDetailsCustomerService,
      @NonNull TakeawayEmptyStateView orderDetailsEmptyState,
      @NonNull FrameLayout orderDetailsFoodTracker,
      @NonNull TakeawayEmptyStateView orderDetailsFoodTrackerEmptyState,
      @NonNull ConstraintLayout orderDetailsFoodTrackerSkeleton,
      @NonNull ShimmerFrameLayout orderDetailsFoodTrackerSkeleton1,
      @NonNull ShimmerFrameLayout orderDetailsFoodTrackerSkeletonTop,
      @NonNull WebView orderDetailsFoodTrackerWebView, @NonNull LinearLayout orderDetailsNewOrder,
      @NonNull TakeawayTextView orderDetailsNewOrderButton,
      @NonNull TakeawayTextView orderDetailsOrderNumber,
      @NonNull ScrollView orderDetailsScrollView,
      @NonNull TakeawayImageView orderDetailsShareFoodTrackerButton,
      @NonNull OrderSummaryView orderDetailsSummary, @NonNull Toolbar orderDetailsToolbar,
      @NonNull FrameLayout promotionBanner, @NonNull FrameLayout tipTheDriverContainer,
      @NonNull FrameLayout tippingInfoBottomSheetContainer,
      @NonNull View tippingInfoBottomSheetScrim) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.brandLogoImageView = brandLogoImageView;
    this.dineInOrderNumberView = dineInOrderNumberView;
    this.orderDetailsBottom = orderDetailsBottom;
    this.orderDetailsConsentPopup = orderDetailsConsentPopup;
    this.orderDetailsCustomerService = orderDetailsCustomerService;
    this.orderDetailsEmptyState = orderDetailsEmptyState;
    this.orderDetailsFoodTracker = orderDetailsFoodTracker;
    this.orderDetailsFoodTrackerEmptyState = orderDetailsFoodTrackerEmptyState;
    this.orderDetailsFoodTrackerSkeleton = orderDetailsFoodTrackerSkeleton;
    this.orderDetailsFoodTrackerSkeleton1 = orderDetailsFoodTrackerSkeleton1;
    this.orderDetailsFoodTrackerSkeletonTop = orderDetailsFoodTrackerSkeletonTop;
    this.orderDetailsFoodTrackerWebView = orderDetailsFoodTrackerWebView;
    this.orderDetailsNewOrder = orderDetailsNewOrder;
    this.orderDetailsNewOrderButton = orderDetailsNewOrderButton;
    this.orderDetailsOrderNumber = orderDetailsOrderNumber;
    this.orderDetailsScrollView = orderDetailsScrollView;
    this.orderDetailsShareFoodTrackerButton = orderDetailsShareFoodTrackerButton;
    this.orderDetailsSummary = orderDetailsSummary;
    this.orderDetailsToolbar = orderDetailsToolbar;
    this.promotionBanner = promotionBanner;
    this.tipTheDriverContainer = tipTheDriverContainer;
    this.tippingInfoBottomSheetContainer = tippingInfoBottomSheetContainer;
    this.tippingInfoBottomSheetScrim = tippingInfoBottomSheetScrim;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build matching layout
    // params for the root; the add happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_order_details_old, parent, false);
    // Because the root is added only here, attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() does all validation, so both inflate overloads fail in the same way when the layout
    // lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsOldBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the block only when a break
    // happened, and each break comes right after its own assignment, so it then names the missing
    // view.
    int id;
    // The labeled block acts as a chain of early exits. Any null lookup breaks out to the throw
    // below, while the success path ends in a return and never reaches it.
    missingId: {
      id = R.id.barrierBottom;
      // findChildViewById is generic, so its result is cast to the variable's declared type at
      // this assignment. A view with the right id but an incompatible class throws
      // ClassCastException here, not the missing-view error.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      ImageView brandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImageView == null) {
        break missingId;
      }

      id = R.id.dineInOrderNumberView;
      OrderNumberView dineInOrderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (dineInOrderNumberView == null) {
        break missingId;
      }

      id = R.id.orderDetailsBottom;
      LinearLayout orderDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBottom == null) {
        break missingId;
      }

      id = R.id.orderDetailsConsentPopup;
      FrameLayout orderDetailsConsentPopup = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsConsentPopup == null) {
        break missingId;
      }

      id = R.id.orderDetailsCustomerService;
      FrameLayout orderDetailsCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCustomerService == null) {
        break missingId;
      }

      id = R.id.orderDetailsEmptyState;
      TakeawayEmptyStateView orderDetailsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsEmptyState == null) {
        break missingId;
      }

      id = R.id.orderDetailsFoodTracker;
      FrameLayout orderDetailsFoodTracker = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFoodTracker == null) {
        break missingId;
      }

      // This lookup and orderDetailsEmptyState both want TakeawayEmptyStateView. Each is matched
      // by its own id, so their layout ids must stay distinct.
      id = R.id.orderDetailsFoodTrackerEmptyState;
      TakeawayEmptyStateView orderDetailsFoodTrackerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFoodTrackerEmptyState == null) {
        break missingId;
      }

      id = R.id.orderDetailsFoodTrackerSkeleton;
      ConstraintLayout orderDetailsFoodTrackerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFoodTrackerSkeleton == null) {
        break missingId;
      }

      // Skeleton1 and SkeletonTop share the ShimmerFrameLayout type. Lookups follow the same order
      // as the fields and constructor parameters, which keeps the positional call below easy to
      // check.
      id = R.id.orderDetailsFoodTrackerSkeleton1;
      ShimmerFrameLayout orderDetailsFoodTrackerSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFoodTrackerSkeleton1 == null) {
        break missingId;
      }

      id = R.id.orderDetailsFoodTrackerSkeletonTop;
      ShimmerFrameLayout orderDetailsFoodTrackerSkeletonTop = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFoodTrackerSkeletonTop == null) {
        break missingId;
      }

      id = R.id.orderDetailsFoodTrackerWebView;
      WebView orderDetailsFoodTrackerWebView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFoodTrackerWebView == null) {
        break missingId;
      }

      id = R.id.orderDetailsNewOrder;
      LinearLayout orderDetailsNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsNewOrder == null) {
        break missingId;
      }

      // orderDetailsNewOrder is the LinearLayout row and orderDetailsNewOrderButton a
      // TakeawayTextView. Each is found independently, so neither has to sit inside the other for
      // bind() to succeed.
      id = R.id.orderDetailsNewOrderButton;
      TakeawayTextView orderDetailsNewOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsNewOrderButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsOrderNumber;
      TakeawayTextView orderDetailsOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsOrderNumber == null) {
        break missingId;
      }

      id = R.id.orderDetailsScrollView;
      ScrollView orderDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.orderDetailsShareFoodTrackerButton;
      TakeawayImageView orderDetailsShareFoodTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsShareFoodTrackerButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsSummary;
      OrderSummaryView orderDetailsSummary = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSummary == null) {
        break missingId;
      }

      id = R.id.orderDetailsToolbar;
      Toolbar orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.promotionBanner;
      FrameLayout promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.tipTheDriverContainer;
      FrameLayout tipTheDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipTheDriverContainer == null) {
        break missingId;
      }

      id = R.id.tippingInfoBottomSheetContainer;
      FrameLayout tippingInfoBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.tippingInfoBottomSheetScrim;
      // Last of the 24 checks; passing it means every required view was found.
      View tippingInfoBottomSheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (tippingInfoBottomSheetScrim == null) {
        break missingId;
      }

      // Arguments go in lookup order, matching the constructor's parameter order one to one. The
      // cast throws ClassCastException when the root is not a CoordinatorLayout.
      return new ActivityOrderDetailsOldBinding((CoordinatorLayout) rootView, barrierBottom,
          brandLogoImageView, dineInOrderNumberView, orderDetailsBottom, orderDetailsConsentPopup,
          orderDetailsCustomerService, orderDetailsEmptyState, orderDetailsFoodTracker,
          orderDetailsFoodTrackerEmptyState, orderDetailsFoodTrackerSkeleton,
          orderDetailsFoodTrackerSkeleton1, orderDetailsFoodTrackerSkeletonTop,
          orderDetailsFoodTrackerWebView, orderDetailsNewOrder, orderDetailsNewOrderButton,
          orderDetailsOrderNumber, orderDetailsScrollView, orderDetailsShareFoodTrackerButton,
          orderDetailsSummary, orderDetailsToolbar, promotionBanner, tipTheDriverContainer,
          tippingInfoBottomSheetContainer, tippingInfoBottomSheetScrim);
    }
    // Example: if only orderDetailsSummary were missing, the 18 lookups before it succeed, id is
    // left at its value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
