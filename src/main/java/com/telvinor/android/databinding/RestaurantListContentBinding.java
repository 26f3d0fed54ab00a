/*
 * Holds the views of the restaurant_list_content screen, rooted at a CoordinatorLayout. These are
 * the app bar and toolbar pieces, the info and promotion banners, the cuisine bar and restaurant
 * list, several sheet containers with their scrim, the empty state and the bottom bar. inflate
 * builds the tree, and bind resolves all 24 children by id in the order of the fields, returning a
 * binding only when every lookup succeeds. Each field is final and filled once, so a binding never
 * changes which views it points to.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.OrderModeTabLayout;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayBottomBar;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RestaurantListContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every view field here, this is set once by the constructor and is never null, since bind
   * builds the object only after all lookups have returned a view.
   */
  @NonNull
  public final FrameLayout addressSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bannerInfoClose;

  @NonNull
  public final FrameLayout bannerInfoContainer;

  @NonNull
  public final AppCompatImageView bannerInfoLogo;

  @NonNull
  public final TakeawayTextView bannerInfoText;

  @NonNull
  public final TakeawayBottomBar bottomBar;

  @NonNull
  public final FrameLayout contactSupport;

  @NonNull
  public final RecyclerView cuisineBar;

  @NonNull
  public final FrameLayout cuisineListSheet;

  @NonNull
  public final TakeawayEmptyStateView emptyState;

  @NonNull
  public final FrameLayout filterSheet;

  @NonNull
  public final TakeawayButton locationButton;

  @NonNull
  public final FrameLayout promotionBanner;

  @NonNull
  public final FrameLayout promotionBannerVariation;

  @NonNull
  public final FrameLayout promotionSheet;

  @NonNull
  public final RecyclerView restaurantList;

  @NonNull
  public final FrameLayout restaurantListSearch;

  @NonNull
  public final FrameLayout search;

  /**
   * Typed as plain View, so the lookup for sheetScrim accepts whatever widget the layout declares
   * under that id.
   */
  @NonNull
  public final View sheetScrim;

  @NonNull
  public final OrderModeTabLayout tabLayout;

  @NonNull
  public final SearchableToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TakeawayTextView unreadMessageCount;

  /**
   * Private, so the only ways to get an instance are bind and the inflate overloads, which pass in
   * views all found under the same root.
   */
  private RestaurantListContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout addressSearch, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView bannerInfoClose, @NonNull FrameLayout bannerInfoContainer,
      @NonNull AppCompatImageView bannerInfoLogo, @NonNull TakeawayTextView bannerInfoText,
      @NonNull TakeawayBottomBar bottomBar, @NonNull FrameLayout contactSupport,
      @NonNull RecyclerView cuisineBar, @NonNull FrameLayout cuisineListSheet,
      @NonNull TakeawayEmptyStateView emptyState, @NonNull FrameLayout filterSheet,
      @NonNull TakeawayButton locationButton, @NonNull FrameLayout promotionBanner,
      @NonNull FrameLayout promotionBannerVariation, @NonNull FrameLayout promotionSheet,
      @NonNull RecyclerView restaurantList, @NonNull FrameLayout restaurantListSearch,
      @NonNull FrameLayout search, @NonNull View sheetScrim, @NonNull OrderModeTabLayout tabLayout,
      @NonNull SearchableToolbar toolbar, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TakeawayTextView unreadMessageCount) {
    this.rootView = rootView;
    this.addressSearch = addressSearch;
    this.appBarLayout = appBarLayout;
    this.bannerInfoClose = bannerInfoClose;
    this.bannerInfoContainer = bannerInfoContainer;
    this.bannerInfoLogo = bannerInfoLogo;
    this.bannerInfoText = bannerInfoText;
    this.bottomBar = bottomBar;
    this.contactSupport = contactSupport;
    this.cuisineBar = cuisineBar;
    this.cuisineListSheet = cuisineListSheet;
    this.emptyState = emptyState;
    this.filterSheet = filterSheet;
    this.locationButton = locationButton;
    this.promotionBanner = promotionBanner;
    this.promotionBannerVariation = promotionBannerVariation;
    this.promotionSheet = promotionSheet;
    this.restaurantList = restaurantList;
    this.restaurantListSearch = restaurantListSearch;
    this.search = search;
    this.sheetScrim = sheetScrim;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.unreadMessageCount = unreadMessageCount;
  }

  /**
   * Returns the same object bind received as rootView, so a caller attaching it gets the whole
   * tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted here only for the root's layout params. Attaching separately keeps the
    // return value as the layout root instead of parent. If attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.restaurant_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantListContentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. It must be assigned before each search so the error path
    // below can name the view that was not found.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path; reaching the
    // return means all 24 views were found.
    missingId: {
      id = R.id.addressSearch;
      // findChildViewById searches beneath rootView, and the generic result is cast to the
      // declared type at assignment. A view of another class under this id therefore raises
      // ClassCastException rather than causing a break.
      FrameLayout addressSearch = ViewBindings.findChildViewById(rootView, id);
      if (addressSearch == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerInfoClose;
      AppCompatImageView bannerInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoClose == null) {
        break missingId;
      }

      id = R.id.bannerInfoContainer;
      FrameLayout bannerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoContainer == null) {
        break missingId;
      }

      id = R.id.bannerInfoLogo;
      AppCompatImageView bannerInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoLogo == null) {
        break missingId;
      }

      id = R.id.bannerInfoText;
      TakeawayTextView bannerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      TakeawayBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      FrameLayout contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      // Two RecyclerViews are looked up, cuisineBar here and restaurantList later. Each is matched
      // only by its own id, so their order in the layout does not matter.
      id = R.id.cuisineBar;
      RecyclerView cuisineBar = ViewBindings.findChildViewById(rootView, id);
      if (cuisineBar == null) {
        break missingId;
      }

      id = R.id.cuisineListSheet;
      FrameLayout cuisineListSheet = ViewBindings.findChildViewById(rootView, id);
      if (cuisineListSheet == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TakeawayEmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filterSheet;
      FrameLayout filterSheet = ViewBindings.findChildViewById(rootView, id);
      if (filterSheet == null) {
        break missingId;
      }

      id = R.id.locationButton;
      TakeawayButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.promotionBanner;
      FrameLayout promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.promotionBannerVariation;
      FrameLayout promotionBannerVariation = ViewBindings.findChildViewById(rootView, id);
      if (promotionBannerVariation == null) {
        break missingId;
      }

      id = R.id.promotionSheet;
      FrameLayout promotionSheet = ViewBindings.findChildViewById(rootView, id);
      if (promotionSheet == null) {
        break missingId;
      }

      id = R.id.restaurantList;
      RecyclerView restaurantList = ViewBindings.findChildViewById(rootView, id);
      if (restaurantList == null) {
        break missingId;
      }

      id = R.id.restaurantListSearch;
      FrameLayout restaurantListSearch = ViewBindings.findChildViewById(rootView, id);
      if (restaurantListSearch == null) {
        break missingId;
      }

      id = R.id.search;
      FrameLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sheetScrim;
      View sheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (sheetScrim == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      OrderModeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = at.lieferservice.android.R.id.toolbar;
      SearchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // This is the last lookup. Because the checks run in field order, when several views are
      // missing only the earliest one is named in the exception, with addressSearch checked first.
      id = R.id.unreadMessageCount;
      TakeawayTextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens last, so a missing child is reported before a wrong
      // root type would be.
      return new RestaurantListContentBinding((CoordinatorLayout) rootView, addressSearch,
          appBarLayout, bannerInfoClose, bannerInfoContainer, bannerInfoLogo, bannerInfoText,
          bottomBar, contactSupport, cuisineBar, cuisineListSheet, emptyState, filterSheet,
          locationButton, promotionBanner, promotionBannerVariation, promotionSheet, restaurantList,
          restaurantListSearch, search, sheetScrim, tabLayout, toolbar, toolbarContainer,
          unreadMessageCount);
    }
    // getResourceName turns the failing id into its package:type/name form, which is appended to
    // the message. For example, a missing bannerInfoLogo yields a name ending in
    // id/bannerInfoLogo. If the id itself is unknown to these resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
