package com.telvinor.android.activity.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout.Behavior;
import com.google.android.material.appbar.AppBarLayout.Behavior.DragCallback;
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.activity.dialog.CountrySelectDialog;
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalBottomSheetFragmentImpl;
import com.telvinor.android.activity.fragment.PromotionModalDialogFragmentImpl;
import com.telvinor.android.activity.support.SidebarContactSupportFragment;
import com.telvinor.android.analytics.AnalyticsAddressType;
import com.telvinor.android.analytics.AnalyticsCampaignBanner;
import com.telvinor.android.analytics.AnalyticsClickedSupportLink;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.analytics.mapper.AnalyticsSearchQueryMapper;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.tools.PermissionUtils;
import com.telvinor.android.util.SavedInstanceStateObserver;
import com.telvinor.android.core.location.AddressSearchViewModel;
import com.telvinor.android.core.restaurantlist.RestaurantListCard;
import com.telvinor.android.core.restaurantlist.RestaurantListCard.Restaurant;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel;
import com.telvinor.android.databinding.RestaurantListContentBinding;
import com.telvinor.android.deprecateddata.Basket;
import com.telvinor.android.deprecateddata.CartValidationKt;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.ext.ContextKt;
import com.telvinor.android.promotions.PromotionModalBottomSheetFragment;
import com.telvinor.android.promotions.model.PromotionUiModel;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubArea;
import com.telvinor.android.repositories.deliveryarea.fallback.RestaurantListSubAreaKt;
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType;
import com.telvinor.android.repositories.location.model.Nominatim;
import com.telvinor.android.repositories.location.model.RestaurantListLocation;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.repositories.service.RequestError;
import com.telvinor.android.repositories.sharedprefs.Prefs;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.search.fragment.SearchFragment;
import com.telvinor.android.ui.activity.ActivityKt;
import com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter;
import com.telvinor.android.ui.animation.recyclerview.animator.FadeInUpAnimator;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.util.AppBarElevationScrollListener;
import com.telvinor.android.ui.util.HeaderItemDecoration;
import com.telvinor.android.ui.util.LockableLayoutManager;
import com.telvinor.android.ui.util.SearchClickListener;
import com.telvinor.android.ui.util.SpaceItemDecoration;
import com.telvinor.android.ui.widget.OrderModeTabLayout.OrderModeTabState;
import com.telvinor.android.ui.widget.ViewExtensionsKt;
import com.telvinor.android.util.ExtensionsKt;
import com.telvinor.locationui.BaseAddressSearchFragment;
import com.telvinor.restaurantlistui.RestaurantAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;
import static com.telvinor.android.activity.content.RestaurantListContent.SearchMode.SEARCH_ADDRESS;
import static com.telvinor.android.activity.content.RestaurantListContent.SearchMode.SEARCH_RESTAURANTS;
import static java.lang.Boolean.TRUE;

/**
 * Screen content typed to RestaurantListActivity, so activity calls such as selectRestaurant and
 * setOrderMode need no cast. As the SearchClickListener it sends restaurant and dish clicks from
 * search results to the activity, with a null dish id for a plain restaurant click.
 */
public class RestaurantListContent extends TakeawayContent<RestaurantListActivity> implements SearchClickListener {

    /**
     * Largest number of recycled R.layout.row_restaurant views kept in recycledViewPool;
     * initFragments hands that pool to RestaurantListSearchFragment.
     */
    private static final int VIEW_POOL_SIZE = 15;

    /**
     * Which full-screen search overlay is open. The searchMode field holds null when neither is,
     * and setSearchMode is the only place that changes it.
     */
    public enum SearchMode {
        SEARCH_RESTAURANTS,
        SEARCH_ADDRESS
    }

    @Inject
    AnalyticsSearchQueryMapper analyticsSearchQueryMapper;

    @Inject
    protected AnalyticsScreenNameManager analyticsScreenNameManager;

    @Inject
    protected UserRepository userRepository;

    @Inject
    protected AnalyticsTitleManager analyticsTitleManager;

    @Inject
    AnalyticsDeliveryTypeMapper deliveryTypeMapper;

    @Inject
    UiOrderModeMapper uiOrderModeMapper;

    @Inject
    public TrackingManager trackingManager;
    @Inject
    public ViewModelInjectionFactory factory;
    @Inject
    public BasketRepository basketRepository;

    /**
     * Holds the inflated layout from onCreateView until onDestroyView, which sets it back to null.
     */
    private RestaurantListContentBinding binding;
    /**
     * Top system window inset in pixels, written by the inset listener set up in
     * onActivityCreated. It stays 0 until the first insets arrive, and the toolbar and tab fade
     * formulas subtract it.
     */
    private int windowInsetTop;

    /**
     * Built in onCreateRestaurantListView; setClickable, scroll tracking and setRestaurantList all
     * go through it, so they depend on the list view having been set up.
     */
    private RestaurantAdapter restaurantAdapter = null;
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * The three view models come from the activity's ViewModelProviders scope, so other fragments
     * of the same activity share them and they outlive this fragment's view.
     */
    private AddressSearchViewModel addressSearchViewModel;
    private RestaurantListViewModel restaurantListViewModel;
    private RestaurantsSearchViewModel restaurantSearchViewModel;

    /**
     * Empty-state panel currently shown, or null while the restaurant list is shown;
     * updateScrollingEnabledState locks scrolling whenever it is non-null.
     */
    private EmptyState emptyState;
    /**
     * The child fragments are either restored by tag or newly created in initFragments.
     */
    private BaseAddressSearchFragment addressSearchFragment;
    private RestaurantListSearchFragment restaurantListSearchFragment;
    private TakeawayBottomSheetBehaviour<View> filterBottomSheetBehavior;
    private CuisinePopupListFragment cuisinePopupListFragment;
    private PromotionBannerFragmentImpl promotionBannerFragment;
    private Fragment promotionModalFragment;
    private SearchFragment searchFragment;

    /**
     * Each value selects the icon, the title, message and button texts, and the button action that
     * setEmptyState installs.
     */
    public enum EmptyState {
        NO_DELIVERY_RESTAURANTS, NO_PICKUP_RESTAURANTS, NO_DINE_IN_RESTAURANTS, CHOOSE_SUBAREA, NO_ADDRESS, NO_ADDRESS_DINE_IN, USER_OFFLINE
    }

    /**
     * Null while no search overlay is open. Tracking helpers, toolbar query handling and
     * onBackPressed all branch on it.
     */
    private SearchMode searchMode;

    /**
     * Injection runs before the view models are fetched because factory is itself an injected
     * field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TakeawayApplication.getOrderFlowComponent().inject(this);

        addressSearchViewModel = ViewModelProviders.of(activity, factory).get(AddressSearchViewModel.class);
        restaurantListViewModel = ViewModelProviders.of(activity, factory).get(RestaurantListViewModel.class);
        restaurantSearchViewModel = ViewModelProviders.of(activity, factory).get(RestaurantsSearchViewModel.class);

        // RecycledViewPool is keyed by view type, and the row layout id is used as that type here.
        recycledViewPool.setMaxRecycledViews(R.layout.row_restaurant, VIEW_POOL_SIZE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TakeawayLog.log("Screen: Restaurant List");
        binding = RestaurantListContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The order matters: subscriptions and child fragments come first because later steps and
     * observers use searchFragment, cuisinePopupListFragment and the search fragments.
     * onCreateCuisineBarView creates cuisineAdapter, which setEmptyState later clears.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        subscribeToViewModels();
        initFragments();
        onCreateBannerView();
        onCreateToolbarView();
        onCreateRestaurantListView(savedInstanceState);
        onCreateCuisineBarView();
        onCreateEmptyStateView();
        onCreateBottomBarView();
        onCreateFilterView();
        initMapsLayout();
        onCreateLocationPanelView(savedInstanceState);
        onCreateRestaurantSearchView();
    }

    /**
     * The selected-country observer calls searchFragment, which initFragments assigns right after
     * this method returns and before the view lifecycle starts delivering values.
     */
    private void subscribeToViewModels() {
        restaurantListViewModel.getRequestError().observe(getViewLifecycleOwner(), this::handleRestaurantsRequestError);
        restaurantListViewModel.getSelectedCountry().observe(getViewLifecycleOwner(), country -> searchFragment.countryChanged());
    }

    /**
     * Every path dismisses the progress dialog first. A null error and any code other than the
     * date error end in the offline panel. The date error shows a dialog instead and leaves the
     * current empty state as it is.
     */
    private void handleRestaurantsRequestError(RequestError requestError) {
        activity.dismissProgressDialog();

        if (requestError == null) {
            setEmptyState(EmptyState.USER_OFFLINE);
        } else {
            TakeawayLog.log("Restaurant List - getRestaurants request error :" + requestError.getErrorCode());
            if (requestError.getErrorCode() == RequestErrorType.DATE_ERROR.getValue()) {
                activity.showDateErrorDialog();
            } else if (requestError.getErrorCode() == RequestErrorType.CONNECTION_ERROR.getValue()) {
                setEmptyState(EmptyState.USER_OFFLINE);
            } else {
                TakeawayLog.log("handleRestaurantsRequestError: " + requestError.getErrorCode() + " - " +requestError.getMessage());
                setEmptyState(EmptyState.USER_OFFLINE);
            }
        }
    }

    /**
     * Uses replace on the contactSupport container, so calling this again swaps in a fresh support
     * fragment rather than stacking another one.
     */
    public void startCustomerSupport() {
        final SidebarContactSupportFragment sidebarContactSupportFragment = SidebarContactSupportFragment.Companion.newInstance(AnalyticsClickedSupportLink.ReferralScreen.SIDE_PANEL);
        getChildFragmentManager().beginTransaction().replace(R.id.contactSupport, sidebarContactSupportFragment).commit();
    }

    /**
     * Scroll-up-on-change is switched off before the resume work runs; setRestaurantList switches
     * it back on after each list it submits.
     */
    @Override
    public void onResume() {
        if (binding.restaurantList.getLayoutManager() != null) {
            ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollUpOnChange(false);
        }

        super.onResume();
        notifyPromotionsRefresh();
        notifyAuthenticationStatusChanged();
        // Reapplies the dataset's order mode to both the tab logic and the tab selection each time
        // the screen comes back.
        setupActivityOrderMode();
        updateScrollingEnabledState();

        // Reports the restaurant list screen name on every resume, including a return from a
        // closed sheet or another screen.
        restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held until the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Each child fragment is first looked up by tag, so after recreation the FragmentManager's
     * restored instance is reused instead of a duplicate being added. If the tag is missing or the
     * type differs, a new instance is created.
     */
    private void initFragments() {
        Fragment addressFragment = getChildFragmentManager().findFragmentByTag("AddressSearchFragment");

        if (addressFragment instanceof AddressSearchFragment) {
            addressSearchFragment = (AddressSearchFragment) addressFragment;
        } else {
            addressSearchFragment = new AddressSearchFragment();
        }

        Fragment fragment = getChildFragmentManager().findFragmentByTag("RestaurantListSearchFragment");
        if (fragment instanceof RestaurantListSearchFragment) {
            restaurantListSearchFragment = (RestaurantListSearchFragment) fragment;
        } else {
            // The shared view pool and both listeners are attached only when a new instance is
            // created here.
            restaurantListSearchFragment = new RestaurantListSearchFragment();
            restaurantListSearchFragment.setRecycledViewPool(recycledViewPool);
            // Both callbacks report the toolbar's current query; trackRestaurantSearch drops the
            // event unless restaurant search is the open mode.
            restaurantListSearchFragment.setOnItemSelectedListener(() -> {
                trackRestaurantSearch(binding.toolbar.getSearchQuery());
                return null;
            });
            restaurantListSearchFragment.setOnResetClickListener(() -> {
                trackRestaurantSearch(binding.toolbar.getSearchQuery());
                return null;
            });
        }

        // The filter fragment is kept in a local because only its container and tag matter later;
        // the filter sheet is driven through the view model.
        fragment = getChildFragmentManager().findFragmentByTag("RestaurantFilterFragment");
        final RestaurantFilterFragment filterFragment = fragment instanceof RestaurantFilterFragment ?
            (RestaurantFilterFragment) fragment:
            new RestaurantFilterFragment();

        fragment = getChildFragmentManager().findFragmentByTag("CuisineListFragment");
        if (fragment instanceof CuisinePopupListFragment) {
            cuisinePopupListFragment = (CuisinePopupListFragment) fragment;
        } else {
            cuisinePopupListFragment = new CuisinePopupListFragment();
        }

        // These two helpers commit their own transactions before the combined transaction below.
        setupPromotionFragments();
        setupSearchFragment();

        // One transaction places four fragments. Address and restaurant search start hidden, and
        // setSearchMode later shows them with slide animations. The filter and cuisine fragments
        // stay added, and their bottom sheets hide them.
        getChildFragmentManager().beginTransaction()
            .replace(R.id.addressSearch, addressSearchFragment, "AddressSearchFragment").hide(addressSearchFragment)
            .replace(R.id.restaurantListSearch, restaurantListSearchFragment, "RestaurantListSearchFragment").hide(restaurantListSearchFragment)
            .replace(R.id.filterSheet, filterFragment, "RestaurantFilterFragment")
            .replace(R.id.cuisineListSheet, cuisinePopupListFragment, "CuisineListFragment")
            .commit();
    }

    /**
     * Added hidden. The bottom bar's search button shows it when isRestaurantAndCyleRexEnabled is
     * true, and onBackPressed hides it.
     */
    private void setupSearchFragment() {
        final Fragment searchFragmentFromFragmentManager = getChildFragmentManager().findFragmentByTag("SearchFragment");
        if (searchFragmentFromFragmentManager instanceof SearchFragment) {
            searchFragment = (SearchFragment) searchFragmentFromFragmentManager;
        } else {
            searchFragment = SearchFragment.Companion.newInstance();
        }

        getChildFragmentManager().beginTransaction().replace(R.id.search, searchFragment, "SearchFragment").hide(searchFragment).commit();
    }

    /**
     * The banner goes into the bottom or the top container, depending on the view model setting
     * read on every call. The modal is a dialog fragment on tablets and a bottom sheet in
     * R.id.promotionSheet otherwise. Banner and modal placement share one transaction committed
     * near the end.
     */
    private void setupPromotionFragments() {
        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        Fragment fragment = getChildFragmentManager().findFragmentByTag("PromotionBannerFragment");

        if (fragment instanceof PromotionBannerFragmentImpl) {
            promotionBannerFragment = (PromotionBannerFragmentImpl) fragment;
        } else {
            // The banner type is fixed when the instance is created; a restored banner keeps the
            // type it was created with.
            final AnalyticsCampaignBanner.BannerType bannerType = restaurantListViewModel.isPromotionBannerOnBottom()
                ? AnalyticsCampaignBanner.BannerType.BOTTOM : AnalyticsCampaignBanner.BannerType.TOP;
            promotionBannerFragment = PromotionBannerFragmentImpl.Companion.newInstance(
                "RestaurantListBanner", AnalyticsCampaignBanner.BannerReferralScreen.SERVICE, bannerType);
        }

        // The banner is removed synchronously before it is re-added below, so it can move between
        // the top and bottom containers when the banner position setting changes. commitNow makes
        // a transaction object unusable, so the removal runs in its own transaction.
        getChildFragmentManager().beginTransaction().remove(promotionBannerFragment).commitNow();

        // The same tag is used for either container, so the lookup by "PromotionBannerFragment"
        // finds the banner wherever it was placed last time.
        if (restaurantListViewModel.isPromotionBannerOnBottom()) {
            fragmentTransaction.replace(R.id.promotionBannerVariation, promotionBannerFragment, "PromotionBannerFragment");
        } else {
            fragmentTransaction.replace(R.id.promotionBanner, promotionBannerFragment, "PromotionBannerFragment");
        }

        fragment = getChildFragmentManager().findFragmentByTag("PromotionModalFragment");

        // The tablet dialog variant is never put into a container here; it is added only when
        // shown through show() from the banner click handler.
        if (ContextKt.isTablet(activity)) {
            if (fragment instanceof PromotionModalDialogFragmentImpl) {
                promotionModalFragment = fragment;
            } else {
                promotionModalFragment = PromotionModalDialogFragmentImpl.Companion.newInstance("RestaurantListModal", AnalyticsCampaignBanner.BannerReferralScreen.SERVICE);
            }
        } else {
            if (fragment instanceof PromotionModalBottomSheetFragmentImpl) {
                promotionModalFragment = fragment;
            } else {
                promotionModalFragment = PromotionModalBottomSheetFragmentImpl.Companion.newInstance("RestaurantListModal", AnalyticsCampaignBanner.BannerReferralScreen.SERVICE);
            }

            // Only the bottom-sheet variant lives in the layout, inside R.id.promotionSheet.
            fragmentTransaction.replace(R.id.promotionSheet, promotionModalFragment, "PromotionModalFragment");
        }

        // The commit is asynchronous, so the banner and the bottom sheet are not yet attached when
        // the click listener below is installed.
        fragmentTransaction.commit();

        // Only INTERNAL links open the modal; other link types do nothing here. The bottom sheet
        // receives the shared sheetScrim before show so it can dim the screen. The dialog is shown
        // through the child FragmentManager under the same tag that the lookup above uses.
        promotionBannerFragment.setOnPromotionalBannerClicked(link -> {
            if (link.getLinkType() == PromotionUiModel.LinkType.INTERNAL) {
                if (promotionModalFragment instanceof PromotionModalBottomSheetFragmentImpl) {
                    ((PromotionModalBottomSheetFragmentImpl) promotionModalFragment).setViewScrim(binding.sheetScrim);
                    ((PromotionModalBottomSheetFragmentImpl) promotionModalFragment).show();
                } else if (promotionModalFragment instanceof PromotionModalDialogFragmentImpl) {
                    ((PromotionModalDialogFragmentImpl) promotionModalFragment).show(getChildFragmentManager(), "PromotionModalFragment");
                }
            }
            return null;
        });
    }

    /**
     * Records a restaurant search only while restaurant search is open. This lets toolbar
     * callbacks that serve both search modes call it without extra checks.
     */
    private void trackRestaurantSearch(String query) {
        if (searchMode != null && searchMode == SEARCH_RESTAURANTS) {
            restaurantListViewModel.trackRestaurantSearch(query);
        }
    }

    /**
     * Address-bar clear events are recorded only while address search is open.
     */
    private void trackHasClearedAddressBar() {
        if (searchMode != null && searchMode == SEARCH_ADDRESS) {
            restaurantListViewModel.trackHasClearedAddressBar();
        }
    }

    /**
     * Address-bar cancel events are recorded only while address search is open.
     */
    private void trackHasCanceledAddressBar() {
        if (searchMode != null && searchMode == SEARCH_ADDRESS) {
            restaurantListViewModel.trackHasCanceledAddressBar();
        }
    }

    /**
     * Connects the toolbar's search box and buttons to the active search mode, fades the toolbar
     * and tabs as the app bar collapses, and registers the analytics and order-mode tab observers.
     */
    private void onCreateToolbarView() {
        binding.toolbar.setOnDrawerButtonClickListener(() -> {
            activity.openDrawer();
            return null;
        });

        // The tracking calls run first, while searchMode still holds the open mode that they
        // check. Setting both view models' fragmentVisible to false then reaches
        // setSearchMode(null) through their observers.
        binding.toolbar.setOnUpButtonClickListener(query -> {
            trackRestaurantSearch(query);
            trackHasCanceledAddressBar();

            addressSearchViewModel.setFragmentVisible(false);
            restaurantSearchViewModel.setFragmentVisible(false);
            return null;
        });

        // Address mode asks for predictions on each change. Restaurant mode searches with the raw
        // query, then strips leading whitespace for the keyword event. That event fires only when
        // the stripped text is exactly one character and the edit inserted characters, meaning
        // count is nonzero. Typing "p" into an empty box fires it, and so does " p". Deleting "pi"
        // back to "p" does not, because count is 0.
        binding.toolbar.setOnSearchQueryChangeListener((query, start, before, count) -> {
            if (searchMode != null) {
                switch (searchMode) {
                    case SEARCH_ADDRESS:
                        addressSearchViewModel.predict(query);
                        break;
                    case SEARCH_RESTAURANTS:
                        restaurantSearchViewModel.search(query);
                        query = query.replaceAll("^\\s+","");
                        if (query.length() == 1 && count != 0) {
                            trackRestaurantKeywordSearchEvent(query);
                        }
                        break;
                }
            }
            return null;
        });

        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses; both fades take the same offset.
        binding.appBarLayout.addOnOffsetChangedListener((OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            animateTabLayoutAlpha(verticalOffset);
            animateToolbarAlpha(verticalOffset);
        });

        // Completed-search events come from the view model's LiveData, which trackRestaurantSearch
        // and the debounced path feed, and their queries pass through the mapper before tracking.
        restaurantListViewModel.getTrackRestaurantSearchedQuery().observe(
            getViewLifecycleOwner(),
            (searchQuery) -> trackingManager.trackHasCompletedRestaurantSearch(
                analyticsTitleManager.getHasCompletedRestaurantSearch(), analyticsSearchQueryMapper.map(searchQuery)));

        // The remaining observers only move view model events into tab visibility or tracking
        // calls, with titles from analyticsTitleManager.
        restaurantListViewModel.getDineInTabVisible().observe(getViewLifecycleOwner(),
            (dineInTabVisible) -> binding.tabLayout.setDineInTabVisible(dineInTabVisible));
        restaurantListViewModel.getTrackHasClickedMoreKitchenTypes()
            .observe(getViewLifecycleOwner(), (unit) -> trackingManager
                .trackHasClickedMoreKitchenTypes(analyticsTitleManager.getHasClickedMoreKitchenType()));
        restaurantListViewModel.getTrackHasFilteredKitchenType()
            .observe(getViewLifecycleOwner(), trackPayload -> trackingManager
                .trackHasFilteredKitchenType(analyticsTitleManager.getHasFilteredKitchenType(),
                    trackPayload.getClickedItemId(), trackPayload.getCuisineItemName(),
                    trackPayload.getPosition(), trackPayload.getRestaurantCount(),
                    trackPayload.getOpenRestaurantCount(), trackPayload.getDeliveryType()));
        restaurantListViewModel.getTrackHasNoKitchenTypeSearchResults()
            .observe(getViewLifecycleOwner(), unit -> trackingManager
                .trackHasNoKitchenTypeSearchResults(analyticsTitleManager.getHasNoKitchenTypeSearchResult()));

        // After each text change, only restaurant mode passes the query on to the view model's
        // debounced tracking.
        binding.toolbar.setAfterTextChangedListener((query)->{
            if(searchMode != null && searchMode == SEARCH_RESTAURANTS) {
                restaurantListViewModel.trackRestaurantSearchWithDebounce(query);
            }
            return null;
        });

        // The clear button's query goes to both trackers; each tracker ignores it unless its own
        // search mode is open.
        binding.toolbar.setClearButtonListener((query)->{
            trackRestaurantSearch(query);
            trackHasClearedAddressBar();
            return null;
        });

        // Confirming the query submits only in address mode; in restaurant mode results already
        // follow each keystroke.
        binding.toolbar.setOnSearchQueryConfirmListener((query) -> {
            if (searchMode != null && searchMode == SearchMode.SEARCH_ADDRESS) {
                addressSearchViewModel.submit();
            }

            return null;
        });

        activity.setSupportActionBar(binding.toolbar);

        // The sidebar shows a loading state while the address view model has no country yet.
        activity.getSidebar().setLoading(addressSearchViewModel.getCountry() == null);

        binding.tabLayout.setOnOrderModeSelectedListener(orderModeTabState -> {
            onOrderModeTabChanged(orderModeTabState);
            return null;
        });

        // Observed with the activity as owner. Tab visibility follows pickup support, and when
        // pickup is supported the tab for the dataset's current order mode is selected.
        restaurantListViewModel.getPickupSupported().observe(activity, pickupSupported -> {
            setTabLayoutVisibility(pickupSupported);
            if (pickupSupported) {
                final OrderMode orderMode = activity.getDataset().getOrderMode();
                binding.tabLayout.selectOrderMode(uiOrderModeMapper.mapToUi(orderMode));
            }
        });

        restaurantListViewModel.getDineInBadgeVisible().observe(activity, dineInBadgeVisible ->
            binding.tabLayout.setDineInBadgeVisible(dineInBadgeVisible));
    }

    /**
     * alpha = 1 - (-offset) / (toolbarHeight - inset), with a floor of 0. With a 168 px toolbar
     * and a 24 px inset, offset -72 gives 1 - 72/144 = 0.5, and -144 or beyond gives 0. The value
     * is set on each toolbar child and on the unread badge, not on the toolbar view.
     */
    private void animateToolbarAlpha(int verticalOffset) {
        final float alpha = Math.max(0f, 1 - -verticalOffset / ((float) binding.toolbar.getHeight() - windowInsetTop));
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            binding.toolbar.getChildAt(i).setAlpha(alpha);
        }
        binding.unreadMessageCount.setAlpha(alpha);
    }

    /**
     * The fade starts only once the app bar has scrolled past the toolbar and promotion banner
     * (less the inset) plus half the tab height. It then runs over the next half of the tab
     * height. With tabs at 96, toolbar at 168, no banner and inset 24, offset -216 gives distance
     * 72, degree (72-48)/48 = 0.5 and alpha 0.5; offset -240 gives alpha 0.
     */
    private void animateTabLayoutAlpha(int verticalOffset) {
        final float invisibleHeight = binding.tabLayout.getHeight();
        final float distanceToFade = -verticalOffset - ((float) binding.toolbar.getHeight() + binding.promotionBanner.getHeight() - windowInsetTop);
        final float degree = Math.max(0, distanceToFade - invisibleHeight / 2) / (invisibleHeight / 2);
        binding.tabLayout.setAlpha(1 - degree);
    }

    /**
     * Wires the location button and the address search observers: location changes start
     * restaurant loading, and missing locations show the NO_ADDRESS panel.
     */
    private void onCreateLocationPanelView(Bundle savedInstanceState) {
        // The list scrolls back to the top before address search opens, and both the open event
        // and the clicked-address-bar event are tracked.
        binding.locationButton.setOnClickListener(view -> {
            binding.restaurantList.smoothScrollToPosition(0);
            addressSearchViewModel.setFragmentVisible(true);
            trackHasClickedOnAddressBar();
            addressSearchViewModel.trackHasOpenedAddressBar();
        });

        // Puts a query kept in the view model back into the toolbar when the view is rebuilt; null
        // or empty queries leave the box as it is.
        final String query = addressSearchViewModel.getQuery().getValue();
        if (query != null && !query.isEmpty()) {
            binding.toolbar.setSearchQuery(query);
        }

        // Address search visibility drives the search mode; hiding it maps to null and closes the
        // overlay.
        addressSearchViewModel.getFragmentVisible().observe(activity,
            visible -> setSearchMode(visible ? SearchMode.SEARCH_ADDRESS : null));

        addressSearchViewModel.getUnsupportedCountry().observe(activity,
            v -> activity.showTakeawayDialog(new CountrySelectDialog(activity), null));

        // 107 is the permission request code used throughout; permission results are passed on to
        // addressSearchFragment in onRequestPermissionsResult.
        addressSearchViewModel.getLocationPermissionRequired().observe(activity,
            unit -> PermissionUtils.requestLocationPermission(activity, 107));

        // A country change rebuilds the sidebar, then tells the activity; the false argument is
        // passed through unchanged.
        addressSearchViewModel.getNotifyCountryChanged().observe(activity, v -> {
            activity.getSidebar().setup();
            activity.onCountryChanged(false);
        });

        // Puts the place back in the box and moves the cursor to the first comma, or to the end if
        // there is none. For "Main Street, Town" the cursor lands at index 11, right after "Main
        // Street", so a house number can be typed there.
        addressSearchViewModel.getHouseNumberRequired().observe(activity, place -> {
            if (place != null && !place.isEmpty()) {
                binding.toolbar.setSearchQuery(place);

                binding.toolbar.setSearchInputCursorPosition(place.contains(",") ? place.indexOf(",") : place.length());
            }
        });

        addressSearchViewModel.getSelectedLocation()
            .observe(activity, location -> {
                if (location != null) {
                    trackingManager.trackLocationChanged(analyticsTitleManager.getChangeLocation());
                }
            });

        addressSearchViewModel.getNoLocationSelected().observe(getViewLifecycleOwner(), visible -> {
            if (visible) {
                setEmptyState(EmptyState.NO_ADDRESS);
            }
        });

        // Location updates arrive through SavedInstanceStateObserver, built with the saved state
        // bundle, and are handled in onActuallyChanged.
        addressSearchViewModel.getSelectedRestaurantListLocation().observe(activity,
            new SavedInstanceStateObserver<RestaurantListLocation>(savedInstanceState) {
                @Override
                public void onActuallyChanged(@Nullable RestaurantListLocation restaurantListLocation) {
                    // A new location clears the basket and the empty state before loading, so the
                    // old panel disappears while the new list loads. A null location shows
                    // NO_ADDRESS and resets the button label.
                    if (restaurantListLocation != null) {
                        restaurantListViewModel.clearBasket();
                        setEmptyState(null);
                        restaurantListViewModel.loadRestaurants(restaurantListLocation);
                        restaurantListViewModel.trackRestaurantListPage(analyticsTitleManager.getShowRestaurantList());
                    } else {
                        setEmptyState(EmptyState.NO_ADDRESS);
                        resetLocationButton();
                    }

                    // Runs for both branches, so the address view model must already have a
                    // non-null country whenever this observer fires.
                    trackingManager.setCountry(addressSearchViewModel.getCountry().getIsoCode());

                    // Called on every location change; showFAQHint itself makes sure the toast
                    // appears at most once.
                    showFAQHint();
                }
            });

        // When the view model needs a sub-area, the picker opens together with the CHOOSE_SUBAREA
        // panel.
        restaurantListViewModel.getSubAreaRequired().observe(activity, subareas -> showSubAreaPicker(subareas));

        // The location name is set as plain text, so it is not translated.
        restaurantListViewModel.getLocationText().observe(activity, addressName -> {
            if (addressName != null) {
                binding.locationButton.setText(addressName);
            } else {
                resetLocationButton();
            }
        });
    }

    /**
     * The close button hides the banner message for the current order mode only. The observer
     * treats null and whitespace-only messages as hidden.
     */
    private void onCreateBannerView() {
        binding.bannerInfoClose.setOnClickListener((v) -> {
            restaurantListViewModel.hideBannerMessage(dataset.getOrderMode());
        });
        restaurantListViewModel.getBannerMessage().observe(getViewLifecycleOwner(), (message) -> {
            final boolean visible = message != null && !message.trim().isEmpty();
            setBannerVisibility(message, visible);
        });
    }

    /**
     * The cuisine bar gets a white background from a color resource. The cast below needs the
     * layout to attach a TakeawayBottomSheetBehaviour to cuisineListSheet, or it throws
     * ClassCastException.
     */
    private void onCreateCuisineBarView() {
        int cuisineBarBackgroundColor = R.color.white;
        binding.cuisineBar.setBackground(ResourcesCompat.getDrawable(getResources(), cuisineBarBackgroundColor, null));

        final TakeawayBottomSheetBehaviour<View> bottomSheetBehaviour = (TakeawayBottomSheetBehaviour<View>) BottomSheetBehavior.<View>from(binding.cuisineListSheet);
        setBottomSheetBehaviour(bottomSheetBehaviour, getCuisineSheetStateChangeListener());

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.cuisineBar.setLayoutManager(linearLayoutManager);

        // Chip clicks pass the item, a fixed true flag and the position to the view model, which
        // drives both the bar and the popup list.
        cuisineAdapter = new CuisineAdapter((listItem, position) -> {
            restaurantListViewModel.onCuisineListItemClicked(listItem, true, position);
            return null;
        });
        binding.cuisineBar.setAdapter(cuisineAdapter);

        // The maximum chip count comes from an integer resource and is set before the
        // visible-cuisines observer is registered.
        restaurantListViewModel.setMaxVisibleCuisines(getResources().getInteger(R.integer.restaurant_list_max_cuisines_count));
        // Before the new list is submitted, positions 0 and last are marked changed when they are
        // not on screen, so those edge chips rebind when scrolled into view. With five chips while
        // positions 1 to 3 show, both 0 and 4 are notified.
        restaurantListViewModel.getVisibleCuisines().observe(getViewLifecycleOwner(), cuisineListItems -> {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.cuisineBar.getLayoutManager();
            final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItem != 0) {
                cuisineAdapter.notifyItemChanged(0);
            }
            final int lastItem = cuisineListItems.size() - 1;
            if (layoutManager.findLastVisibleItemPosition() != lastItem) {
                cuisineAdapter.notifyItemChanged(lastItem);
            }
            cuisineAdapter.submitList(cuisineListItems);
        });

        // The popup list scrolls to the selected cuisine before the sheet expands. The sheet stays
        // hideable in both directions, and the scrim is only switched on here; setScrimState hides
        // it when the sheet reaches STATE_HIDDEN.
        restaurantListViewModel.getCuisineFragmentVisible().observe(activity, visible -> {
            if (TRUE.equals(visible)) {
                cuisinePopupListFragment.scrollToSelectedItem();
            }

            bottomSheetBehaviour.setHideable(true);
            bottomSheetBehaviour.setState(TRUE.equals(visible) ?
                TakeawayBottomSheetBehaviour.STATE_EXPANDED :
                TakeawayBottomSheetBehaviour.STATE_HIDDEN);

            setBottomSheetScrimVisible(visible);
        });
    }

    /**
     * Created in onCreateCuisineBarView. setEmptyState clears it with submitList(null), so empty
     * states may only be set after the cuisine bar has been built.
     */
    private CuisineAdapter cuisineAdapter;

    /**
     * Builds the restaurant RecyclerView with its adapter, decorations and scroll tracking,
     * observes the restaurant list and loading state, and restores the saved scroll position.
     */
    private void onCreateRestaurantListView(Bundle savedInstanceState) {
        binding.restaurantList.setItemAnimator(new FadeInUpAnimator());

        AppBarElevationScrollListener appBarElevationScrollListener = new AppBarElevationScrollListener(binding.restaurantList, binding.appBarLayout);
        binding.restaurantList.addOnScrollListener(appBarElevationScrollListener);

        // A row tap records the delivery type for the current order mode, opens the restaurant,
        // scrolls the tapped row into view and tracks the selection.
        Function2<Integer, Restaurant, Unit> itemClickListener = (position, restaurant) -> {
            trackingManager.setDeliveryType(deliveryTypeMapper.map(restaurantListViewModel.getOrderMode()));

            activity.selectRestaurant(restaurant.getId());
            binding.restaurantList.smoothScrollToPosition(position);
            restaurantListViewModel.trackSelectItem(analyticsTitleManager.getHasSelectedRestaurant());
            return null;
        };

        // The second and third callbacks pass the groceries banner's click and dismiss actions to
        // the view model.
        restaurantAdapter = new RestaurantAdapter(
            itemClickListener,
            () -> {
                restaurantListViewModel.groceriesBannerClicked();
                return null;
            },

            () -> {
                restaurantListViewModel.dismissGroceriesBanner();
                return null;
            }
        );

        // Must stay a LockableLayoutManager: onResume, setRestaurantList and setScrollingEnabled
        // cast to it.
        binding.restaurantList.setLayoutManager(new LockableLayoutManager(activity));
        binding.restaurantList.setAdapter(new SlideInBottomAnimationAdapter(restaurantAdapter));

        // The header decoration shares the app bar elevation listener with the list, and
        // SpaceItemDecoration adds row spacing.
        HeaderItemDecoration headerItemDecoration = new HeaderItemDecoration(restaurantAdapter, appBarElevationScrollListener);
        binding.restaurantList.addItemDecoration(headerItemDecoration);
        binding.restaurantList.addItemDecoration(new SpaceItemDecoration());
        // When a drag starts and the selected cuisine chip is not fully visible, the cuisine bar
        // scrolls to it, but only if its position is inside the cuisine adapter's range. When
        // scrolling stops, the scroll depth is reported.
        binding.restaurantList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                final int selectedCuisinePosition = restaurantListViewModel.getSelectedCuisinePosition();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isSelectedCuisineHidden()
                    && selectedCuisinePosition >= 0
                    && selectedCuisinePosition < binding.cuisineBar.getAdapter().getItemCount()) {
                    binding.cuisineBar.smoothScrollToPosition(restaurantListViewModel.getSelectedCuisinePosition());
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackScrollStateChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (linearLayoutManager != null) {
                    int lastCompletelyVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (restaurantAdapter.hasSeenClosedRestaurant(lastCompletelyVisible)) {
                        trackingManager.trackHasSeenClosedRestaurant(
                            analyticsTitleManager.getHasSeenClosedRestaurant(), restaurantListViewModel.getOrderMode().name());
                    }
                }
            }
        });

        // Null lists are ignored. The update is posted to the root view's queue, and the guard
        // skips it if the activity is finishing or this fragment was detached in between.
        restaurantListViewModel.getRestaurantList().observe(getViewLifecycleOwner(), restaurantList -> {
            if (restaurantList == null) {
                return;
            }

            binding.getRoot().post(() -> {
                if (!activity.isFinishing() && isAdded()) {
                    setRestaurantList(restaurantList);
                }
            });
        });

        // While loading, the tab layout gets a light overlay as its foreground and the bottom bar
        // is hidden. It comes back when loading ends.
        restaurantListViewModel.getShowLoadingState().observe(getViewLifecycleOwner(), showLoadingState -> {
            binding.tabLayout.setForeground(showLoadingState ? ContextCompat.getDrawable(getContext(), R.color.light) : ContextCompat.getDrawable(getContext(), android.R.color.transparent));
            setBottomBarVisibility(!showLoadingState);
        });

        // Restaurants for search are forwarded to the restaurant search view model, which filters
        // them for the overlay.
        restaurantListViewModel.getSearchRestaurants().observe(getViewLifecycleOwner(), (restaurants) -> restaurantSearchViewModel.setRestaurants(restaurants));

        // The "layout_manager_state" key matches the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            final LinearLayoutManager restaurantLayoutLayoutManager = (LinearLayoutManager) binding.restaurantList.getLayoutManager();
            // Restore the saved layout manager state, e.g. the scroll position
            final Parcelable parcelable = savedInstanceState.getParcelable("layout_manager_state");
            if (parcelable != null) {
                restaurantLayoutLayoutManager.onRestoreInstanceState(parcelable);
            }
        }

        // Runs once after setup so scrolling starts locked until a non-empty list has arrived.
        updateScrollingEnabledState();
    }

    private void setBottomBarVisibility(boolean visible) {
        binding.bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports the last fully visible position with the item count without the header. Nothing is
     * reported while that count is 0. When no row is fully visible, the position is -1.
     */
    private void trackScrollStateChanged() {
        final LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.restaurantList.getLayoutManager());
        if (layoutManager != null) {
            final int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            final int totalItemCount = restaurantAdapter.getItemCountWithoutHeader();
            if (totalItemCount > 0) {
                restaurantListViewModel.trackScreenScrolled(lastVisibleItemPosition, totalItemCount);
            }
        }
    }

    /**
     * Without location text the address type NONE is tracked directly. Otherwise the selected
     * location's nominatim is passed on, so a non-null location text requires a non-null selected
     * location.
     */
    private void trackHasClickedOnAddressBar() {
        if (restaurantListViewModel.getLocationText().getValue() == null) {
            trackingManager.trackHasClickedOnAddressBar(AnalyticsAddressType.NONE);
        } else {
            restaurantListViewModel.trackHasClickedOnAddressBar(
                addressSearchViewModel.getSelectedRestaurantListLocation().getValue().getNominatim());
        }
    }

    /**
     * Default action for the empty-state button: open address search. setEmptyState replaces it
     * for each panel.
     */
    private void onCreateEmptyStateView() {
        binding.emptyState.setOnButtonClickListener(view -> {
            addressSearchViewModel.setFragmentVisible(true);
            return null;
        });
    }

    /**
     * Wires the bottom bar's filter, map and search buttons, the scrim tap, and the filter
     * indicator.
     */
    private void onCreateBottomBarView() {
        binding.bottomBar.setOnFilterButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - filter page opened");
            restaurantListViewModel.setFilterFragmentVisible(true);
            return null;
        });

        // The keyboard is always dismissed. The map opens only when Play services are available
        // and accessibility is off; otherwise the tap just logs.
        binding.bottomBar.setOnMapButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - Map button clicked.");
            ActivityKt.dismissKeyboard(activity);

            if (dataset.checkPlayServices() && !dataset.isAccessibilityEnabled()) {
                showMap(false);
            }
            return null;
        });

        // The search list is refreshed first. With isRestaurantAndCyleRexEnabled the newer
        // SearchFragment opens; otherwise the restaurant search overlay opens through its view
        // model.
        binding.bottomBar.setOnSearchButtonClicked(() -> {
            TakeawayLog.log("Restaurant List - search button clicked");
            restaurantListViewModel.updateSearchRestaurants();

            if(restaurantListViewModel.isRestaurantAndCyleRexEnabled()) {
                searchFragment.setSearchVisible(true);
            } else {
                restaurantSearchViewModel.setFragmentVisible(true);
            }
            return null;
        });

        // A tap on the scrim closes both the filter and the cuisine sheet, whichever is open.
        binding.sheetScrim.setOnClickListener(v -> {
            restaurantListViewModel.setFilterFragmentVisible(false);
            restaurantListViewModel.closeCuisineSheet();
        });

        restaurantListViewModel.getFiltersActive().observe(activity, filtersActive -> binding.bottomBar.setFiltersSelected(filtersActive));
    }

    /**
     * The cast needs the layout to attach a TakeawayBottomSheetBehaviour to filterSheet.
     */
    private void onCreateFilterView() {
        filterBottomSheetBehavior = (TakeawayBottomSheetBehaviour<View>) BottomSheetBehavior.<View>from(binding.filterSheet);
        setBottomSheetBehaviour(filterBottomSheetBehavior, getFilterSheetStateChangeListener());

        // The sheet is hideable only while being hidden, so an expanded filter sheet cannot be
        // swiped away. Setting hideable first lets the STATE_HIDDEN request that follows take
        // effect.
        restaurantListViewModel.getFilterFragmentVisible().observe(activity, visible -> {
            filterBottomSheetBehavior.setHideable(!visible);
            filterBottomSheetBehavior.setState(visible ?
                BottomSheetBehavior.STATE_EXPANDED :
                BottomSheetBehavior.STATE_HIDDEN);

            setBottomSheetScrimVisible(visible);
        });
    }

    /**
     * Only ever shows the scrim and resets its alpha to 1, since onSlide may have left it lower.
     * Hiding happens in setScrimState on STATE_HIDDEN. Expects a non-null value.
     */
    private void setBottomSheetScrimVisible(Boolean visible) {
        if (visible && binding.sheetScrim.getVisibility() == View.GONE) {
            binding.sheetScrim.setVisibility(View.VISIBLE);
            binding.sheetScrim.setAlpha(1f);
        }
    }

    /**
     * A null search query clears the toolbar text, and restaurant search visibility drives the
     * search mode, as address search does.
     */
    private void onCreateRestaurantSearchView() {
        restaurantSearchViewModel.getQuery().observe(activity, query -> {
            if (query == null) {
                binding.toolbar.setSearchQuery("");
            }
        });

        restaurantSearchViewModel.getFragmentVisible().observe(activity,
            visible -> setSearchMode(visible ? SearchMode.SEARCH_RESTAURANTS : null));
    }

    /**
     * Shared setup for the filter and cuisine sheets. Each starts hidden with zero peek height and
     * skips the collapsed state, so it moves only between hidden and expanded. The slide offset,
     * from 0 at the bottom to 1 when expanded, becomes the scrim alpha.
     */
    private void setBottomSheetBehaviour(TakeawayBottomSheetBehaviour<View> bottomSheetBehaviour, Function2<View, Integer, Unit> callback) {
        bottomSheetBehaviour.setHideable(true);
        bottomSheetBehaviour.setState(TakeawayBottomSheetBehaviour.STATE_HIDDEN);
        bottomSheetBehaviour.setSkipCollapsed(true);
        bottomSheetBehaviour.setPeekHeight(0);
        bottomSheetBehaviour.setOnStateChanged(callback);

        bottomSheetBehaviour.setOnSlide((view, slideOffset) -> {
            binding.sheetScrim.setAlpha(slideOffset);
            return null;
        });
    }

    /**
     * Reaching STATE_HIDDEN, by swipe or by code, sets the view model's filter visibility to false
     * and reports the list screen again. Reaching expanded reports the filters screen. Every state
     * change then re-checks whether scrolling is allowed.
     */
    private Function2<View, Integer, Unit> getFilterSheetStateChangeListener() {
        return (view, newState) -> {
            setScrimState(newState);

            if (newState == STATE_HIDDEN) {
                restaurantListViewModel.setFilterFragmentVisible(false);
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
            } else if (newState == STATE_EXPANDED) {
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getFilters());
            }
            updateScrollingEnabledState();
            return null;
        };
    }

    /**
     * Reaching STATE_HIDDEN closes the cuisine sheet in the view model, scrolls the bar to the
     * selected chip if it is hidden, and reports the list screen. Reaching expanded reports the
     * cuisine list screen.
     */
    private Function2<View, Integer, Unit> getCuisineSheetStateChangeListener() {
        return (view, newState) -> {
            setScrimState(newState);

            if (newState == STATE_HIDDEN) {
                restaurantListViewModel.closeCuisineSheet();
                if (isSelectedCuisineHidden()) {
                    binding.cuisineBar.smoothScrollToPosition(restaurantListViewModel.getSelectedCuisinePosition());
                }
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getRestaurantList());
            } else if (newState == STATE_EXPANDED) {
                restaurantListViewModel.trackScreenName(analyticsScreenNameManager.getCuisineList());
            }
            updateScrollingEnabledState();
            return null;
        };
    }

    /**
     * The scrim is gone only in STATE_HIDDEN; dragging, settling and expanded all keep it visible.
     */
    private void setScrimState(Integer newState) {
        binding.sheetScrim.setVisibility(newState == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }

    /**
     * A chip counts as hidden when it sits at or beyond either fully visible edge, not only when
     * it is off screen. With positions 2 to 6 fully visible, selected position 2 or 6 is hidden
     * and 4 is not. A missing layout manager also counts as hidden.
     */
    private boolean isSelectedCuisineHidden() {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.cuisineBar.getLayoutManager();
        return linearLayoutManager == null
            || linearLayoutManager.findFirstCompletelyVisibleItemPosition() >= restaurantListViewModel.getSelectedCuisinePosition()
            || linearLayoutManager.findLastCompletelyVisibleItemPosition() <= restaurantListViewModel.getSelectedCuisinePosition();
    }

    private void trackRestaurantKeywordSearchEvent(String keyword) {
        trackingManager.trackRestaurantKeywordSearch(
            analyticsTitleManager.getRestaurantKeywordSearch(), keyword);
    }

    /**
     * The CHOOSE_SUBAREA panel is shown first, so after the dialog is dismissed its button can
     * reopen the picker. The tapped row's index is used directly as an index into subareas.
     */
    private void showSubAreaPicker(List<RestaurantListSubArea> subareas) {
        setEmptyState(EmptyState.CHOOSE_SUBAREA);

        new AlertDialog.Builder(activity)
            .setTitle(TextProvider.get("restaurants", "postcode", "delivery_area_dialog_title"))
            .setAdapter(new ArrayAdapter<>(activity, R.layout.row_address_geocode, R.id.nominatimMessageGeocode, RestaurantListSubAreaKt.getNames(subareas)),
                (dialog, which) -> {
                    final RestaurantListSubArea subArea = subareas.get(which);

                    addressSearchViewModel.selectSubArea(subArea);
                })
            .create()
            .show();
    }

    /**
     * The "layout_manager_state" entry is read back in onCreateRestaurantListView. Needs the
     * binding and the list's layout manager to still exist when the state is saved.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_changing_configurations", requireActivity().isChangingConfigurations());
        // Save the list's layout manager state so its scroll position can be restored after recreation.
        outState.putParcelable("layout_manager_state", binding.restaurantList.getLayoutManager().onSaveInstanceState());
    }

    /**
     * Public so the pickup-support observer and setEmptyState share one place to show or hide the
     * order mode tabs.
     */
    public void setTabLayoutVisibility(boolean pickupSupported) {
        binding.tabLayout.setVisibility(pickupSupported ? View.VISIBLE : View.GONE);
    }

    /**
     * Null shows the cuisine bar and tabs and hides the panel; the bottom bar is left to the
     * loading-state observer. A non-null value clears the cuisine chips, hides the cuisine bar and
     * bottom bar, and fills the panel for that state.
     */
    private void setEmptyState(EmptyState emptyState) {
        this.emptyState = emptyState;

        if (emptyState == null) {
            binding.cuisineBar.setVisibility(View.VISIBLE);
            binding.emptyState.setVisibility(View.GONE);
            setTabLayoutVisibility(true);
        } else {
            cuisineAdapter.submitList(null);
            binding.cuisineBar.setVisibility(View.GONE);
            binding.emptyState.setVisibility(View.VISIBLE);
            setBottomBarVisibility(false);
            switch (emptyState) {
                // Delivery and pickup empty states keep the tabs visible so the user can switch
                // mode, and their button opens address search.
                case NO_DELIVERY_RESTAURANTS:
                    setTabLayoutVisibility(true);

                    binding.emptyState.setIcon(R.drawable.ic_emptystate_search);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_delivery_restaurants_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_delivery_restaurants");
                    binding.emptyState.setButtonText("location", "locationservices", "select_another_location");
                    binding.emptyState.setOnButtonClickListener(view -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                case NO_PICKUP_RESTAURANTS:
                    setTabLayoutVisibility(true);

                    binding.emptyState.setIcon(R.drawable.ic_emptystate_search);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_pickup_restaurants_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_pickup_restaurants");
                    binding.emptyState.setButtonText("location", "locationservices", "select_another_location");
                    binding.emptyState.setOnButtonClickListener(view -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                // NO_ADDRESS hides the tabs and resets the location button label along with the
                // panel.
                case NO_ADDRESS:
                    setTabLayoutVisibility(false);
                    resetLocationButton();

                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "emptystate", "no_address_title");
                    binding.emptyState.setMessage("restaurants", "emptystate", "no_address");
                    binding.emptyState.setButtonText("location", "header", "select_location_button");
                    binding.emptyState.setOnButtonClickListener(view -> {
                        addressSearchViewModel.setFragmentVisible(true);
                        return null;
                    });
                    break;
                case CHOOSE_SUBAREA:
                    setTabLayoutVisibility(false);

                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "postcode", "delivery_area_dialog_title");

                    // The $location placeholder is replaced with the selected location's delivery
                    // area id, so this state needs a selected location to be present.
                    final String deliveryAreaDialogMessage = TextProvider.get("restaurants", "postcode", "delivery_area_dialog_message")
                        .replace("$location", addressSearchViewModel.getSelectedRestaurantListLocation().getValue().getDeliveryAreaId());

                    binding.emptyState.setMessage(deliveryAreaDialogMessage);
                    binding.emptyState.setButtonText("restaurants", "postcode", "delivery_area_dialog_title");
                    // The button reopens the picker with the sub-areas the view model last asked
                    // for.
                    binding.emptyState.setOnButtonClickListener(view -> {
                        final List<RestaurantListSubArea> subAreas = restaurantListViewModel.getSubAreaRequired().getValue();
                        showSubAreaPicker(subAreas);
                        return null;
                    });
                    break;
                // The tabs are hidden through the view directly. Retry reloads restaurants for
                // whatever location is selected at the time of the tap.
                case USER_OFFLINE:
                    binding.tabLayout.setVisibility(View.GONE);

                    binding.emptyState.setIcon(R.drawable.ic_offline);
                    binding.emptyState.setTitle("takeaway", "dialog", "connection_problem_title");
                    binding.emptyState.setMessage("takeaway", "dialog", "connection_problem_message");
                    binding.emptyState.setButtonText("takeaway", "general", "try_again_button");
                    binding.emptyState.setOnButtonClickListener(v -> {
                        restaurantListViewModel.loadRestaurants(addressSearchViewModel.getSelectedRestaurantListLocation().getValue());
                        return null;
                    });
                    break;
                case NO_DINE_IN_RESTAURANTS:
                    setTabLayoutVisibility(true);

                    binding.emptyState.setIcon(R.drawable.ic_emptystate_address);
                    binding.emptyState.setTitle("restaurants", "dine_in", "no_results_title");
                    binding.emptyState.setMessage("restaurants", "dine_in", "no_results_description");
                    binding.emptyState.setButtonText("restaurants", "dine_in", "no_results_button");
                    // For an empty dine-in result, the button restarts the loading state and
                    // reloads the initial location.
                    binding.emptyState.setOnButtonClickListener(view -> {
                        restaurantListViewModel.initializeLoading();
                        addressSearchViewModel.loadInitialLocation();
                        return null;
                    });
                    break;
                case NO_ADDRESS_DINE_IN:
                    setTabLayoutVisibility(true);

                    binding.emptyState.setIcon(R.drawable.ic_gps_location);
                    binding.emptyState.setTitle("restaurants", "dine_in", "no_location_title");
                    binding.emptyState.setMessage("restaurants", "dine_in", "no_location_description");
                    binding.emptyState.setButtonText("restaurants", "dine_in", "no_location_button");
                    // Checks location settings first. On success, a permission denied with "don't
                    // ask again" opens app settings (668); otherwise permission is requested
                    // (107). A resolvable failure starts the system resolution dialog (666).
                    // onActivityResult handles 666 and 668, and other failures are ignored.
                    binding.emptyState.setOnButtonClickListener(view -> {
                        addressSearchViewModel.checkLocationSettings(
                            locationSettingsResponse -> {
                                if (PermissionUtils.isLocationPermissionDeniedWithDontAskAgain(activity)) {
                                    PermissionUtils.openAppSettings(activity, 668);
                                } else {
                                    PermissionUtils.requestLocationPermission(activity, 107);
                                }
                                return null;
                            },
                            (exception) -> {
                                if (exception instanceof ResolvableApiException) {
                                    try {
                                        ((ResolvableApiException) exception).startResolutionForResult(activity, 666);
                                    } catch (IntentSender.SendIntentException sendEx) {
                                        TakeawayLog.log(sendEx);
                                    }
                                }
                                return null;
                            });

                        return null;
                    });
            }
        }

        // Runs for both null and non-null states, since emptyState is one of the scrolling
        // conditions.
        updateScrollingEnabledState();
    }

    /**
     * Returns early when the mode is unchanged, so repeated visibility emissions do not replay
     * animations or tracking. Scrolling is updated before the overlays change.
     */
    private void setSearchMode(SearchMode newSearchMode) {
        final SearchMode oldSearchMode = searchMode;
        if (oldSearchMode == newSearchMode) {
            return;
        }
        searchMode = newSearchMode;

        updateScrollingEnabledState();

        // Closing hides the previous overlay with a slide-down exit animation, gives the list back
        // to accessibility and dismisses the keyboard. The service view type "list" is tracked
        // only when leaving restaurant search.
        if (newSearchMode == null) {
            binding.toolbar.setSearchModeEnabled(false, true, false);
            ActivityKt.dismissKeyboard(activity);
            binding.restaurantList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            if (oldSearchMode == SearchMode.SEARCH_ADDRESS) {
                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_down_animator)
                    .hide(addressSearchFragment)
                    .commit();
            } else if (oldSearchMode == SearchMode.SEARCH_RESTAURANTS) {
                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.animator.slide_down_animator)
                    .hide(restaurantListSearchFragment)
                    .commit();
                trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "list", dataset.getOrderMode());
            }
        } else {
            // Opening expands the app bar so the search box is visible, and hides the list and its
            // children from accessibility while the overlay covers it.
            binding.appBarLayout.setExpanded(true);
            binding.restaurantList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

            binding.toolbar.setSearchModeEnabled(true, true, true);

            if (newSearchMode == SearchMode.SEARCH_ADDRESS) {
                binding.toolbar.setHint(TextProvider.get("location", "header", "input_hint"));
                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_up_animator, 0)
                    .show(addressSearchFragment)
                    .commit();
            } else if (newSearchMode == SearchMode.SEARCH_RESTAURANTS) {
                binding.toolbar.setHint(TextProvider.get("restaurants", "header", "search_hint"));
                trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "search", dataset.getOrderMode());
                getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_up_animator, 0)
                    .show(restaurantListSearchFragment)
                    .commit();
            }
        }

        // The unread badge shrinks to 0 immediately when a search opens. When searching closes, it
        // grows back to full size after a 250 ms delay.
        binding.unreadMessageCount.animate()
            .scaleX(newSearchMode == null ? 1f : 0f)
            .scaleY(newSearchMode == null ? 1f : 0f)
            .setStartDelay(newSearchMode == null ? 250 : 0)
            .setDuration(150)
            .start();
    }

    /**
     * Picks the notification key and error text for the new mode and turns search back on, except
     * for dine-in with isRestaurantAndCyleRexEnabled. Any other mode throws
     * IllegalArgumentException. Nothing else happens when the tab already matches the view model's
     * mode.
     */
    private Unit onOrderModeTabChanged(OrderModeTabState newOrderModeTabState) {
        final String notificationMessageKey, errorMessage;

        OrderMode newOrderMode = uiOrderModeMapper.mapToDomain(newOrderModeTabState);
        binding.bottomBar.setEnableSearch(true);

        switch (newOrderMode) {
            case DELIVERY:
                notificationMessageKey = "switched_to_delivery";
                errorMessage = TextProvider.get("restaurants", "restaurant", "delivery_products_unavailable");
                break;
            case PICKUP:
                notificationMessageKey = "switched_to_pickup";
                errorMessage = TextProvider.get("restaurants", "restaurant", "pickup_products_unavailable");
                break;
            case DINE_IN:
                notificationMessageKey = "switched_to_pickup";
                errorMessage = TextProvider.get("menu", "menu", "product_unavailable_for_order_type");
                if (restaurantListViewModel.isRestaurantAndCyleRexEnabled()) {
                    binding.bottomBar.setEnableSearch(false);
                }
                break;
            default:
                throw new IllegalArgumentException("Only "+ OrderMode.DELIVERY + " or " + OrderMode.PICKUP +" is supported");
        }

        // The current mode is captured before any dialog opens, so cancelling can reselect its
        // tab.
        final OrderMode orderMode = restaurantListViewModel.getOrderMode();
        final OrderModeTabState lastOrderModeTabState = uiOrderModeMapper.mapToUi(orderMode);

        if (!lastOrderModeTabState.equals(newOrderModeTabState)) {
            // Every basket is checked against all loaded restaurants for products the new mode
            // cannot serve.
            final RestaurantList restaurants = restaurantListViewModel.getAllRestaurants().getValue();
            final Map<String, Basket> basketMap = restaurantListViewModel.getBaskets();
            final Map<RestaurantListItem, List<Product>> unavailableProductsHM = CartValidationKt.getUnavailableProducts(restaurants, basketMap, newOrderMode);
            final String newOrderModeInfoString = TextProvider.get("takeaway", "header", notificationMessageKey);

            // With no conflicts the switch is immediate. The accessibility announcement is made
            // only for a reorder or when at least one basket exists, and the reorder flag is
            // cleared.
            if (unavailableProductsHM.isEmpty()) {
                if (restaurantListViewModel.isReOrder() || basketMap.size() > 0) {
                    binding.tabLayout.announceForAccessibility(newOrderModeInfoString);
                    restaurantListViewModel.setReOrder(false);
                }

                trackingManager.setDeliveryType(deliveryTypeMapper.map(newOrderMode));
                trackingManager.trackOrderModeSwitch(
                    analyticsTitleManager.getSwitchOrderMode(), deliveryTypeMapper.map(newOrderMode), AnalyticsScreenName.RESTAURANT_LIST);

                // Dine-in gets its own order flow; delivery and pickup use the regular flow.
                final OrderFlow orderFlow = newOrderMode == OrderMode.DINE_IN ? OrderFlow.DINE_IN : OrderFlow.REGULAR;
                activity.setOrderMode(newOrderMode, orderFlow);
            } else {
                // With conflicts, the reorder flag is cleared and the user sees the error text
                // followed by the listed products. Continue removes them and switches; cancel or
                // back reselects the previous tab.
                restaurantListViewModel.setReOrder(false);
                final String unavailableProductsMessage = errorMessage + "\n\n" + CartValidationKt.getString(unavailableProductsHM);

                new AlertDialog.Builder(activity)
                    .setTitle(TextProvider.get("takeaway", "dialog", "notification_title"))
                    .setMessage(unavailableProductsMessage)
                    .setPositiveButton(TextProvider.get("menu", "menu", "continue"),
                        (dialog, which) -> onSuccessSwitchOrderMode(newOrderMode, unavailableProductsHM, newOrderModeInfoString))
                    .setNegativeButton(TextProvider.get("menu", "menu", "cancel"),
                        (dialog, which) -> onCancelledSwitchOrderMode(orderMode))
                    .setOnCancelListener((dialog) -> onCancelledSwitchOrderMode(orderMode))
                    .create().show();
            }
        }
        return null;
    }

    /**
     * Removes each listed product from its restaurant's basket and stores the basket again; a
     * basket must exist for every restaurant key. The view model's mode and flow are then set
     * before the activity's.
     */
    private void onSuccessSwitchOrderMode(final OrderMode orderMode, final Map<RestaurantListItem, List<Product>> unavailableProductsHM, final String accessibilityString) {
        for (final RestaurantListItem restaurant : unavailableProductsHM.keySet()) {
            final Basket basket = basketRepository.getBasket(restaurant.getId());

            for (final Product product : unavailableProductsHM.get(restaurant)) {
                basket.removeProduct(product);
            }

            basketRepository.setBasket(restaurant.getId(), basket);
        }

        final OrderFlow orderFlow = orderMode == OrderMode.DINE_IN ? OrderFlow.DINE_IN : OrderFlow.REGULAR;

        restaurantListViewModel.setOrderModeAndOrderFlow(orderMode, orderFlow);

        activity.setOrderMode(orderMode, orderFlow);

        // The notification text is passed as accessibilityString, already resolved.
        String newOrderModeInfoString = accessibilityString;
        binding.tabLayout.announceForAccessibility(newOrderModeInfoString);
    }

    private void onCancelledSwitchOrderMode(final OrderMode orderMode) {
        // The value passed in is the current mode, so this reselects the previous tab.
        binding.tabLayout.selectOrderMode(uiOrderModeMapper.mapToUi(orderMode));
    }

    /**
     * Scrolling is allowed only with no search open, no empty state, a non-empty restaurant list
     * and neither sheet visible. While locked, the bottom bar's translation is animated back to 0
     * over 200 ms so it sits fully in place.
     */
    private void updateScrollingEnabledState() {
        final boolean scrollEnabled = searchMode == null
            && emptyState == null
            && restaurantListViewModel.getRestaurantList().getValue() != null
            && !restaurantListViewModel.getRestaurantList().getValue().isEmpty()
            && !TRUE.equals(restaurantListViewModel.getFilterFragmentVisible().getValue())
            && !TRUE.equals(restaurantListViewModel.getCuisineFragmentVisible().getValue());
        setScrollingEnabled(scrollEnabled);

        if (!scrollEnabled) {
            binding.bottomBar.animate()
                .translationY(0)
                .setDuration(200)
                .start();
        }
    }

    /**
     * Nested scrolling is switched through both the view and ViewCompat, and the layout manager
     * lock follows the same flag. The app bar drag callback is replaced on every call, whatever
     * the flag.
     */
    private void setScrollingEnabled(final boolean scrollingEnabled) {
        binding.restaurantList.setNestedScrollingEnabled(scrollingEnabled);
        ViewCompat.setNestedScrollingEnabled(binding.restaurantList, scrollingEnabled);

        ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollEnabled(scrollingEnabled);

        AppBarLayout.Behavior behavior = (Behavior) ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false; // Disable dragging for the toolbar
                }
            });
        }
    }

    /**
     * Needs the restaurant adapter, so it can only run after the list view has been created.
     */
    public void setClickable(boolean clickable) {
        restaurantAdapter.setClickable(clickable);
    }

    public void notifyAuthenticationStatusChanged() {
        addressSearchViewModel.authenticationStatusChanged();
    }

    /**
     * Refreshes only the fragments that are currently added. The tablet dialog is added only while
     * it is shown, so it refreshes only when open.
     */
    public void notifyPromotionsRefresh() {
        if (promotionBannerFragment != null && promotionBannerFragment.isAdded()) {
                promotionBannerFragment.loadPromotions();
        }
        if (promotionModalFragment != null && promotionModalFragment.isAdded()) {
            if (promotionModalFragment instanceof PromotionModalBottomSheetFragmentImpl) {
                ((PromotionModalBottomSheetFragmentImpl) promotionModalFragment).initViewModel();
            } else if (promotionModalFragment instanceof PromotionModalDialogFragmentImpl) {
                ((PromotionModalDialogFragmentImpl) promotionModalFragment).initViewModel();
            }
        }
    }

    /**
     * Closes at most one layer per press, in this order: map, cuisine popup, address search,
     * restaurant search, filter sheet, cuisine sheet, SearchFragment, promotion bottom sheet.
     * Returning false lets the activity handle the press.
     */
    @Override
    public boolean onBackPressed() {
        if (isMapVisible()) {
            closeMap();
            return true;
        }

        if (TRUE.equals(cuisinePopupListFragment.onBackPressed())) {
            return true;
        }

        if (searchMode == SearchMode.SEARCH_ADDRESS) {
            trackHasCanceledAddressBar();
            addressSearchViewModel.setFragmentVisible(false);
            return true;
        } else if (searchMode == SearchMode.SEARCH_RESTAURANTS) {
            // Restaurant search reports its query through the view model directly, since
            // searchMode is known to match here.
            restaurantListViewModel.trackRestaurantSearch(binding.toolbar.getSearchQuery());
            restaurantSearchViewModel.setFragmentVisible(false);
            return true;
        } else if (TRUE.equals(restaurantListViewModel.getFilterFragmentVisible().getValue())) {
            restaurantListViewModel.setFilterFragmentVisible(false);
            return true;
        } else if (TRUE.equals(restaurantListViewModel.getCuisineFragmentVisible().getValue())) {
            restaurantListViewModel.closeCuisineSheet();
            return true;
        } else if (searchFragment.isVisible()) {
            searchFragment.setSearchVisible(false);
            return true;
        } else if (promotionModalFragment.isVisible() && promotionModalFragment instanceof PromotionModalBottomSheetFragment) {
            ((PromotionModalBottomSheetFragment) promotionModalFragment).hide();
            return true;
        }

        return false;
    }

    /**
     * Adds the screen's label to the close button on top of the base map setup.
     */
    @Override
    protected void initMapsLayout() {
        super.initMapsLayout();
        TakeawayLog.log("Restaurant List - init map layout");
        mapCloseButton.setText(activity.getString(R.string.restaurant_page, R.string.map_section, R.string.map_section_back));
    }

    /**
     * A null list is ignored and never reaches the base map.
     */
    @Override
    public void setMapView(RestaurantList restaurantList, boolean showAddress, boolean showSelectedRestaurant) {
        if (restaurantList != null) {
            super.setMapView(restaurantList, showAddress, showSelectedRestaurant);
        }
    }

    /**
     * The change handler runs with the dataset's mode before the tab is selected. When the view
     * model already holds that mode, the handler only resets the search button.
     */
    private void setupActivityOrderMode() {
        OrderModeTabState orderModeTabState = uiOrderModeMapper.mapToUi(dataset.getOrderMode());
        onOrderModeTabChanged(orderModeTabState);
        binding.tabLayout.selectOrderMode(orderModeTabState);
    }

    /**
     * A count of zero or less hides the badge; positive counts are shown as plain digits.
     */
    public void setInboxUnreadCount(int unreadMessageCount) {
        if (unreadMessageCount <= 0) {
            binding.unreadMessageCount.setVisibility(View.GONE);
        } else {
            binding.unreadMessageCount.setVisibility(View.VISIBLE);
            binding.unreadMessageCount.setText(Integer.toString(unreadMessageCount));
        }
    }

    public void locationPermissionResult(boolean granted) {
        // For dine-in, show the loading state while the location is loaded again.
        if (restaurantListViewModel.getOrderMode() == OrderMode.DINE_IN && granted) {
            restaurantListViewModel.initializeLoading();
        }

        // The result is passed on whether or not permission was granted.
        addressSearchViewModel.loadInitialLocation(granted);
    }

    @Override
    public void showMap(boolean animateCamera) {
        // Tracks the "map" view type before the base class shows the map.
        trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "map", dataset.getOrderMode());

        super.showMap(animateCamera);
    }

    @Override
    public void closeMap() {
        TakeawayLog.log("Restaurant List - close map button clicked");
        trackingManager.trackServiceViewTypeChanged(analyticsTitleManager.getChangeServiceViewType(), "list", dataset.getOrderMode());
        // The inherited restaurants field is cleared before the base class closes the map.
        restaurants = null;

        super.closeMap();
    }

    @Override
    public View getContentLayout() {
        return getView();
    }

    /**
     * An empty list expands the app bar before submitting so the panel area is in view.
     * Scroll-up-on-change is turned back on after each submit, and the empty state is chosen by
     * order mode.
     */
    private void setRestaurantList(List<RestaurantListCard> restaurantList) {
        if (restaurantList.isEmpty()) {
            binding.appBarLayout.setExpanded(true);
        }

        restaurantAdapter.submitList(restaurantList);

        if (binding.restaurantList.getLayoutManager() != null) {
            ((LockableLayoutManager) binding.restaurantList.getLayoutManager()).setScrollUpOnChange(true);
        }

        if (restaurantList.isEmpty()) {
            if (dataset.getOrderMode() == OrderMode.DELIVERY) {
                setEmptyState(EmptyState.NO_DELIVERY_RESTAURANTS);
            } else if (dataset.getOrderMode() == OrderMode.PICKUP) {
                setEmptyState(EmptyState.NO_PICKUP_RESTAURANTS);
            } else if (dataset.getOrderMode() == OrderMode.DINE_IN) {
                // Dine-in checks location settings asynchronously. On success the panel depends on
                // whether permission is granted. A resolvable failure shows NO_ADDRESS_DINE_IN,
                // and any other failure leaves the empty state as it was.
                addressSearchViewModel.checkLocationSettings(
                    (nullValue) -> {
                        setEmptyState(PermissionUtils.isLocationPermissionGranted(requireContext())
                            ? EmptyState.NO_DINE_IN_RESTAURANTS
                            : EmptyState.NO_ADDRESS_DINE_IN);
                        return null;
                    },
                    (exception) -> {
                        if (exception instanceof ResolvableApiException) {
                            setEmptyState(EmptyState.NO_ADDRESS_DINE_IN);
                        }

                        return null;
                    });
            }
        } else if (restaurantAdapter.getItemCountWithoutHeader() >= 0) {
            setEmptyState(null);
        }

        updateScrollingEnabledState();
    }

    /**
     * Also called when the request with code 669 returns RESULT_OK.
     */
    public void notifyFavoritesChanged() {
        restaurantListViewModel.notifyFavoritesChanged();
    }

    /**
     * Toolbar height is read once. The inset listener pads both search overlays to start below the
     * status bar and toolbar and stop above the bottom inset. With a 24 px inset and a 56 px
     * toolbar their top padding is 80. The app bar is padded by the inset, and the toolbar
     * container is pulled up by the same amount.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final int toolbarHeight = ExtensionsKt.getToolbarHeight(requireContext());

        activity.setWindowInsetListener((windowInsets) -> {
            windowInsetTop = windowInsets.getSystemWindowInsetTop();
            binding.addressSearch.setPadding(0, windowInsetTop + toolbarHeight, 0, windowInsets.getSystemWindowInsetBottom());
            binding.restaurantListSearch.setPadding(0, toolbarHeight + windowInsetTop, 0, windowInsets.getSystemWindowInsetBottom());

            binding.appBarLayout.setPadding(0, windowInsetTop, 0, 0);
            ((MarginLayoutParams) binding.toolbarContainer.getLayoutParams()).topMargin = -windowInsetTop;
            return null;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 666 is the location-settings resolution: on RESULT_OK the location reloads if permission
        // is held, otherwise permission is requested. 668 returns from app settings and reloads
        // with the current permission. 669 refreshes favorites on RESULT_OK. All other codes go to
        // the address search fragment.
        switch (requestCode) {
            case 666:
                if (resultCode == Activity.RESULT_OK) {
                    boolean permissionGranted = PermissionUtils.isLocationPermissionGranted(requireContext());
                    if (permissionGranted) {
                        locationPermissionResult(permissionGranted);
                    } else {
                        PermissionUtils.requestLocationPermission(activity, 107);
                    }
                }
                break;
            case 668:
                locationPermissionResult(PermissionUtils.isLocationPermissionGranted(requireContext()));
                break;
            case 669:
                if (resultCode == Activity.RESULT_OK) {
                    notifyFavoritesChanged();
                }
                break;
            default:
                addressSearchFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded, including those for request code 107 raised by
        // this class.
        addressSearchFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows the toast at most once, because the preference is checked first and saved before
     * showing. It needs an install never updated since (first install time equals last update
     * time) and the dataset's first migration startup flag. A missing package info is ignored.
     */
    private void showFAQHint() {
        if (Prefs.App.getFaqHintShown().get()) {
            return;
        }

        try {
            final Context context = getContext();

            if (context == null) {
                return;
            }

            final PackageManager pm = context.getPackageManager();
            final PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);

            // Only on a fresh install during the first migration app startup
            if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime && dataset.isDeliveryHeroFirstMigrationAppStartup()) {
                TakeawayLog.log("Show FAQ hint event.");
                Prefs.App.getFaqHintShown().save(true);

                String message = TextProvider.get("takeaway", "sidebar", "dh_faq_toast");
                // The $brand placeholder in the text is replaced with the app's name resource.
                message = message.replace("$brand", getString(R.string.app_name));

                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Goes back to the translatable "select location" label used when no address is set.
     */
    private void resetLocationButton() {
        ViewExtensionsKt.setTranslatableText(binding.locationButton, "location", "header", "select_location_button");
    }

    /**
     * Null results are ignored; otherwise the address view model submits the given nominatim.
     */
    public void updateSearchLocation(Nominatim nominatim) {
        if (nominatim != null) {
            addressSearchViewModel.submit(nominatim);
        }
    }

    /**
     * Bounds change and fade-in run one after the other. The text updates every time the banner is
     * visible, but a transition starts only when the container's visibility actually changes.
     */
    private void setBannerVisibility(String text, boolean visible) {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new Fade(Fade.IN));
        if (visible) {
            binding.bannerInfoText.setText(text);
            if (binding.bannerInfoContainer.getVisibility() == View.GONE) {
                binding.bannerInfoContainer.setVisibility(View.VISIBLE);
                TransitionManager.beginDelayedTransition(binding.getRoot(), transitionSet);
            }
        } else if (binding.bannerInfoContainer.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.getRoot(), transitionSet);
            binding.bannerInfoContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Plain restaurant clicks from search pass a null dish id to the activity.
     */
    @Override
    public void onRestaurantItemClick(String restaurantId) {
        activity.selectRestaurantFromSearch(restaurantId, null);
    }

    @Override
    public void onDishItemClick(String restaurantId, String dishId) {
        activity.selectRestaurantFromSearch(restaurantId, dishId);
    }

    /**
     * Both recent-search helpers pass straight to searchFragment, which must already be set by
     * initFragments.
     */
    public void clearRecentSearches() {
        searchFragment.clearRecentSearches();
    }

    public void removeRecentSearch(String clickedProductName) {
        searchFragment.removeRecentSearch(clickedProductName);
    }
}
