/*
 * Binds the views of the menu_card_content layout to typed, non-null fields so callers can reach
 * them without their own id lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up each required id under the root in a fixed order. It then
 * either returns a binding that holds every view or throws, naming the first id it could not find.
 * bind can also be called directly on a tree inflated elsewhere, as long as its root is a
 * CoordinatorLayout that contains every required id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * The constructor is private and only bind calls it, after every lookup has returned non-null, so
 * each public field of an instance is set to a real view and never changes.
 */
public final class MenuCardContentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout there. It is the one object getRoot hands
   * out, for example to attach to a parent or to return as a fragment's view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView basketInstructions;

  @NonNull
  public final FrameLayout bottomsheetHolder;

  /**
   * Fields typed as plain View accept whatever view carries the id in the layout. Fields with a
   * narrower type, such as TextView or Guideline, require that exact class or a subclass at that
   * id, or bind fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final View bottomsheetScrim;

  @NonNull
  public final ConstraintLayout closedStoreStickyBar;

  @NonNull
  public final AppCompatImageView closedStoreStickyBarIcon;

  @NonNull
  public final TakeawayTextView closedStoreStickyBarText;

  @NonNull
  public final View groceryBottomsheetScrim;

  @NonNull
  public final FrameLayout groceryItemDetails;

  @NonNull
  public final Space infoButtonSpacer;

  @NonNull
  public final FrameLayout menuAgeVerificationFragmentHolder;

  @NonNull
  public final View menuBasketBackground;

  @NonNull
  public final View menuBasketBlinkView;

  @NonNull
  public final ConstraintLayout menuBasketButton;

  @NonNull
  public final AppCompatImageView menuBasketIcon;

  @NonNull
  public final TakeawayTextView menuBasketQuantity;

  @NonNull
  public final FrameLayout menuBasketQuantityContainer;

  @NonNull
  public final TakeawayTextView menuBasketText;

  @NonNull
  public final AppBarLayout menuHeaderAppBarLayout;

  @NonNull
  public final RecyclerView menuHeaderCategoryBar;

  @NonNull
  public final ConstraintLayout menuHeaderDetails;

  @NonNull
  public final Guideline menuHeaderGuideline;

  @NonNull
  public final ConstraintLayout menuHeaderHorizontalBar;

  @NonNull
  public final AppCompatImageView menuHeaderImage;

  @NonNull
  public final View menuHeaderImageBackgroundProtection;

  @NonNull
  public final TakeawayExpandableTextView menuHeaderRestaurantDescription;

  @NonNull
  public final TakeawayImageView menuHeaderRestaurantFavouriteButton;

  @NonNull
  public final TakeawayImageView menuHeaderRestaurantInfoButton;

  @NonNull
  public final AppCompatImageView menuHeaderRestaurantLogo;

  @NonNull
  public final TakeawayTextView menuHeaderRestaurantName;

  @NonNull
  public final TakeawayRatingBar menuHeaderRestaurantRatingBar;

  @NonNull
  public final LinearLayout menuHeaderRestaurantReviews;

  @NonNull
  public final TakeawayTextView menuHeaderRestaurantReviewsTextView;

  @NonNull
  public final Toolbar menuHeaderToolbar;

  @NonNull
  public final RecyclerView menuListView;

  /**
   * A second CoordinatorLayout that is looked up by id among the root's descendants, so it is a
   * different view from rootView even though both have the same type.
   */
  @NonNull
  public final CoordinatorLayout menucardLayoutContainer;

  @NonNull
  public final TakeawayImageView searchButton;

  @NonNull
  public final FrameLayout searchFragmentHolder;

  /**
   * Only stores the references it is given and performs no lookups or checks of its own. Its
   * non-null guarantees rest entirely on bind, the only caller.
   */
  private MenuCardContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView basketInstructions, @NonNull FrameLayout bottomsheetHolder,
      @NonNull View bottomsheetScrim, @NonNull ConstraintLayout closedStoreStickyBar,
      @NonNull AppCompatImageView closedStoreStickyBarIcon,
      @NonNull TakeawayTextView closedStoreStickyBarText, @NonNull View groceryBottomsheetScrim,
      @NonNull FrameLayout groceryItemDetails, @NonNull Space infoButtonSpacer,
      @NonNull FrameLayout menuAgeVerificationFragmentHolder, @NonNull View menuBasketBackground,
      @NonNull View menuBasketBlinkView, @NonNull ConstraintLayout menuBasketButton,
      @NonNull AppCompatImageView menuBasketIcon, @NonNull TakeawayTextView menuBasketQuantity,
      @NonNull FrameLayout menuBasketQuantityContainer, @NonNull TakeawayTextView menuBasketText,
      @NonNull AppBarLayout menuHeaderAppBarLayout, @NonNull RecyclerView menuHeaderCategoryBar,
      @NonNull ConstraintLayout menuHeaderDetails, @NonNull Guideline menuHeaderGuideline,
      @NonNull ConstraintLayout menuHeaderHorizontalBar, @NonNull AppCompatImageView menuHeaderImage,
      @NonNull View menuHeaderImageBackgroundProtection,
      @NonNull TakeawayExpandableTextView menuHeaderRestaurantDescription,
      @NonNull TakeawayImageView menuHeaderRestaurantFavouriteButton,
      @NonNull TakeawayImageView menuHeaderRestaurantInfoButton,
      @NonNull AppCompatImageView menuHeaderRestaurantLogo,
      @NonNull TakeawayTextView menuHeaderRestaurantName,
      @NonNull TakeawayRatingBar menuHeaderRestaurantRatingBar,
      @NonNull LinearLayout menuHeaderRestaurantReviews,
      @NonNull TakeawayTextView menuHeaderRestaurantReviewsTextView,
      @NonNull Toolbar menuHeaderToolbar, @NonNull RecyclerView menuListView,
      @NonNull CoordinatorLayout menucardLayoutContainer, @NonNull TakeawayImageView searchButton,
      @NonNull FrameLayout searchFragmentHolder) {
    this.rootView = rootView;
    this.basketInstructions = basketInstructions;
    this.bottomsheetHolder = bottomsheetHolder;
    this.bottomsheetScrim = bottomsheetScrim;
    this.closedStoreStickyBar = closedStoreStickyBar;
    this.closedStoreStickyBarIcon = closedStoreStickyBarIcon;
    this.closedStoreStickyBarText = closedStoreStickyBarText;
    this.groceryBottomsheetScrim = groceryBottomsheetScrim;
    this.groceryItemDetails = groceryItemDetails;
    this.infoButtonSpacer = infoButtonSpacer;
    this.menuAgeVerificationFragmentHolder = menuAgeVerificationFragmentHolder;
    this.menuBasketBackground = menuBasketBackground;
    this.menuBasketBlinkView = menuBasketBlinkView;
    this.menuBasketButton = menuBasketButton;
    this.menuBasketIcon = menuBasketIcon;
    this.menuBasketQuantity = menuBasketQuantity;
    this.menuBasketQuantityContainer = menuBasketQuantityContainer;
    this.menuBasketText = menuBasketText;
    this.menuHeaderAppBarLayout = menuHeaderAppBarLayout;
    this.menuHeaderCategoryBar = menuHeaderCategoryBar;
    this.menuHeaderDetails = menuHeaderDetails;
    this.menuHeaderGuideline = menuHeaderGuideline;
    this.menuHeaderHorizontalBar = menuHeaderHorizontalBar;
    this.menuHeaderImage = menuHeaderImage;
    this.menuHeaderImageBackgroundProtection = menuHeaderImageBackgroundProtection;
    this.menuHeaderRestaurantDescription = menuHeaderRestaurantDescription;
    this.menuHeaderRestaurantFavouriteButton = menuHeaderRestaurantFavouriteButton;
    this.menuHeaderRestaurantInfoButton = menuHeaderRestaurantInfoButton;
    this.menuHeaderRestaurantLogo = menuHeaderRestaurantLogo;
    this.menuHeaderRestaurantName = menuHeaderRestaurantName;
    this.menuHeaderRestaurantRatingBar = menuHeaderRestaurantRatingBar;
    this.menuHeaderRestaurantReviews = menuHeaderRestaurantReviews;
    this.menuHeaderRestaurantReviewsTextView = menuHeaderRestaurantReviewsTextView;
    this.menuHeaderToolbar = menuHeaderToolbar;
    this.menuListView = menuListView;
    this.menucardLayoutContainer = menucardLayoutContainer;
    this.searchButton = searchButton;
    this.searchFragmentHolder = searchFragmentHolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root with no lookup, so repeated calls give the same view for the
    // lifetime of this binding.
    return rootView;
  }

  @NonNull
  public static MenuCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // parent, and the addView branch is never reached with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from the parent's type. Attaching is left to the explicit addView below, which
    // keeps the returned root the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.menu_card_content, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added with the layout params built during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but the lookups only search the inflated tree, so
    // attaching does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static MenuCardContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block keeps one exit for every failure. Lookups run in field order and stop at
    // the first null, so when several ids are absent only the earliest is reported. For example,
    // if basketInstructions is found but bottomsheet_holder is not, id still holds
    // R.id.bottomsheet_holder when control leaves the block, and the message names that id.
    missingId: {
      id = R.id.basketInstructions;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when no descendant has the id, and that is the only case that triggers the break.
      TextView basketInstructions = ViewBindings.findChildViewById(rootView, id);
      if (basketInstructions == null) {
        break missingId;
      }

      id = R.id.bottomsheet_holder;
      FrameLayout bottomsheetHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHolder == null) {
        break missingId;
      }

      id = R.id.bottomsheet_scrim;
      View bottomsheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetScrim == null) {
        break missingId;
      }

      id = R.id.closedStoreStickyBar;
      ConstraintLayout closedStoreStickyBar = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBar == null) {
        break missingId;
      }

      id = R.id.closedStoreStickyBarIcon;
      AppCompatImageView closedStoreStickyBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBarIcon == null) {
        break missingId;
      }

      id = R.id.closedStoreStickyBarText;
      TakeawayTextView closedStoreStickyBarText = ViewBindings.findChildViewById(rootView, id);
      if (closedStoreStickyBarText == null) {
        break missingId;
      }

      id = R.id.grocery_bottomsheet_scrim;
      View groceryBottomsheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (groceryBottomsheetScrim == null) {
        break missingId;
      }

      id = R.id.grocery_item_details;
      FrameLayout groceryItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (groceryItemDetails == null) {
        break missingId;
      }

      id = R.id.infoButtonSpacer;
      Space infoButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonSpacer == null) {
        break missingId;
      }

      id = R.id.menuAgeVerificationFragmentHolder;
      FrameLayout menuAgeVerificationFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (menuAgeVerificationFragmentHolder == null) {
        break missingId;
      }

      id = R.id.menuBasketBackground;
      View menuBasketBackground = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketBackground == null) {
        break missingId;
      }

      id = R.id.menuBasketBlinkView;
      View menuBasketBlinkView = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketBlinkView == null) {
        break missingId;
      }

      id = R.id.menuBasketButton;
      ConstraintLayout menuBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketButton == null) {
        break missingId;
      }

      id = R.id.menuBasketIcon;
      AppCompatImageView menuBasketIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketIcon == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantity;
      TakeawayTextView menuBasketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketQuantity == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantityContainer;
      FrameLayout menuBasketQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketQuantityContainer == null) {
        break missingId;
      }

      id = R.id.menuBasketText;
      TakeawayTextView menuBasketText = ViewBindings.findChildViewById(rootView, id);
      if (menuBasketText == null) {
        break missingId;
      }

      // The header views from here on are looked up independently by id. The code does not check
      // that they sit inside menuHeaderAppBarLayout or any other container, only that each exists
      // somewhere under the root.
      id = R.id.menuHeaderAppBarLayout;
      AppBarLayout menuHeaderAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderAppBarLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderCategoryBar;
      RecyclerView menuHeaderCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderCategoryBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderDetails;
      ConstraintLayout menuHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderDetails == null) {
        break missingId;
      }

      id = R.id.menuHeaderGuideline;
      Guideline menuHeaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.menuHeaderHorizontalBar;
      ConstraintLayout menuHeaderHorizontalBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderHorizontalBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderImage;
      AppCompatImageView menuHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderImage == null) {
        break missingId;
      }

      id = R.id.menuHeaderImageBackgroundProtection;
      View menuHeaderImageBackgroundProtection = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderImageBackgroundProtection == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantDescription;
      TakeawayExpandableTextView menuHeaderRestaurantDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantDescription == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantFavouriteButton;
      TakeawayImageView menuHeaderRestaurantFavouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantFavouriteButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantInfoButton;
      TakeawayImageView menuHeaderRestaurantInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantInfoButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantLogo;
      AppCompatImageView menuHeaderRestaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantName;
      TakeawayTextView menuHeaderRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantName == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantRatingBar;
      TakeawayRatingBar menuHeaderRestaurantRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantRatingBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantReviews;
      LinearLayout menuHeaderRestaurantReviews = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantReviews == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantReviewsTextView;
      TakeawayTextView menuHeaderRestaurantReviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderRestaurantReviewsTextView == null) {
        break missingId;
      }

      id = R.id.menuHeaderToolbar;
      Toolbar menuHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.menuListView;
      RecyclerView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // Looking up this CoordinatorLayout by id works only because the search skips the root. A
      // root with this same id would not satisfy the lookup by itself.
      id = R.id.menucardLayoutContainer;
      CoordinatorLayout menucardLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (menucardLayoutContainer == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TakeawayImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it is what lets control fall through to the
      // constructor call instead of the error path.
      id = R.id.search_fragment_holder;
      FrameLayout searchFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentHolder == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The cast requires the root itself to be a
      // CoordinatorLayout, so binding a tree whose root is some other type throws
      // ClassCastException here, even when every child id is present.
      return new MenuCardContentBinding((CoordinatorLayout) rootView, basketInstructions,
          bottomsheetHolder, bottomsheetScrim, closedStoreStickyBar, closedStoreStickyBarIcon,
          closedStoreStickyBarText, groceryBottomsheetScrim, groceryItemDetails, infoButtonSpacer,
          menuAgeVerificationFragmentHolder, menuBasketBackground, menuBasketBlinkView,
          menuBasketButton, menuBasketIcon, menuBasketQuantity, menuBasketQuantityContainer,
          menuBasketText, menuHeaderAppBarLayout, menuHeaderCategoryBar, menuHeaderDetails,
          menuHeaderGuideline, menuHeaderHorizontalBar, menuHeaderImage,
          menuHeaderImageBackgroundProtection, menuHeaderRestaurantDescription,
          menuHeaderRestaurantFavouriteButton, menuHeaderRestaurantInfoButton,
          menuHeaderRestaurantLogo, menuHeaderRestaurantName, menuHeaderRestaurantRatingBar,
          menuHeaderRestaurantReviews, menuHeaderRestaurantReviewsTextView, menuHeaderToolbar,
          menuListView, menucardLayoutContainer, searchButton, searchFragmentHolder);
    }
    // Reached only through a break, so id is always the id of the failing lookup. getResourceName
    // turns it into a readable name ending in id/ plus the entry name, such as
    // id/bottomsheet_holder, so the error points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Callers either get a fully populated binding or this
    // NullPointerException, so they need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
