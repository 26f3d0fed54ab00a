/*
 * Shows one restaurant's menu and drives the path from loading it to an optional reorder and the
 * basket. onCreate builds a MenuViewModel and observes its menu page data, and layoutLoaded starts
 * the load or restores saved state. A successful load goes through onMenuLoaded, then the polygon
 * check, then processRestaurant, then initialize, which may rebuild a basket from an "order_list"
 * string and then open the basket. Failures and polygon problems show dialogs whose dismiss codes
 * return through onDialogResult. A hideable bottom sheet with restaurant info sits over the menu,
 * and its open state and selected tab are saved across recreation.
 */
package com.telvinor.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.basket.BasketActivity;
import com.telvinor.android.activity.content.MenuCardContent;
import com.telvinor.android.activity.content.aboutrestaurant.RestaurantBottomSheetFragment;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.core.cart.BasketProductsConverter;
import com.telvinor.android.deprecateddata.CategoryType;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.DeliveryArea;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.config.model.PartnerType;
import com.telvinor.android.domain.config.model.PolygonStatus;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.country.Country;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.uimodel.MenuPageData;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.cart.model.cartitems.CartProduct;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.menu.model.Category;
import com.telvinor.android.repositories.menu.model.Menu;
import com.telvinor.android.repositories.menu.model.PopularCategory;
import com.telvinor.android.repositories.menu.model.products.Addition;
import com.telvinor.android.repositories.menu.model.products.AdditionGroup;
import com.telvinor.android.repositories.menu.model.products.ProductGroup;
import com.telvinor.android.repositories.menu.model.products.ProductSize;
import com.telvinor.android.repositories.restaurant.model.Restaurant;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.throwable.ConnectionError;
import com.telvinor.android.uimodel.InvalidMenuError;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog;
import com.telvinor.android.uimodel.UiState;
import com.telvinor.android.widget.shortcuts.DynamicShortcutsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Side-dish picks from the list picker dialog are forwarded unchanged to the menu content
 * fragment.
 */
public class MenuCardActivity extends TakeawayActivity<MenuCardContent>
		implements TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Used in onCreate to build the MenuViewModel, so injection has to run before the view model
     * is requested.
     */
    @Inject
    public ViewModelInjectionFactory factory;

	/**
	 * Placeholder in the closed-restaurant message that reorder replaces with the restaurant name.
	 */
	private static final String RESTAURANT_TAG = "$restaurant";
	@Inject
	protected AnalyticsScreenNameManager analyticsScreenNameManager;

	/**
	 * Pending reorder string, taken from the "order_list" extra or from saved state. Entries are
	 * separated by ';' and each entry is a size id followed by comma-separated addition ids.
	 * reorder sets it back to null, so a reorder is applied only once.
	 */
	private String orderListToParse = null;
	@Inject
	BasketRepository basketRepository;

	@Inject
	ServerTimeRepository serverTimeRepository;
	@Inject
	SelectedLocationRepository selectedLocationRepository;

	/**
	 * Order mode last seen by this screen; onResume compares it with the dataset's mode to decide
	 * whether to rebuild the menu list.
	 */
	private OrderMode orderMode;

	/**
	 * restaurant, menu and data are null until the first successful load reaches onMenuLoaded,
	 * which is why several methods check them first.
	 */
	private Restaurant restaurant;
	private Menu menu;
	private MenuPageData data;

    private MenuViewModel viewModel;

	/**
	 * Codes passed to setDismissCallback on dialogs and dispatched again in onDialogResult.
	 */
	private static final int DIALOG_CALLBACK_FINISH = 33;
	private static final int DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST = 35;
	private static final int DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST_ADDRESS = 37;

	/**
	 * Set to true in processRestaurant before initialize runs; isReorder requires it, so a reorder
	 * is tried only against a processed menu. It is saved and restored with the instance state.
	 */
	private boolean menuLoaded = false;
	/**
	 * Set when the connection error dialog is shown and cleared only when that dialog's finish
	 * callback fires; while it is true, onResume shows the dialog again.
	 */
	private boolean menuLoadingError = false;

	/**
	 * Created on a fresh start; after recreation it is looked up again by its
	 * "restaurantBottomSheetFragment" tag.
	 */
	private RestaurantBottomSheetFragment restaurantBottomSheetFragment = null;
	private View menuCardRestaurantBottomSheetHolder;
	private TakeawayBottomSheetBehaviour<View> restaurantBottomSheetBehaviour;

	private static final String LOG_SET_POLYGON_TO_DELIVERY = "Set polygon status to delivery";

	/**
	 * Builds the intent that opens this screen. The keys must match the ones this class reads
	 * back, such as "restaurant_id", "dish_id", "cuisineIds", "order_list" and "partnerType".
	 */
	public static Intent starterIntent(final Context context, final String restaurantId, final String cuisineIds, String reorder,
			final String restaurantName, final String logoUrl, Float ratingStars, Integer ratingCount, String menuItemId, PartnerType partnerType,
			Boolean hasWeldeTor) {
		return new Intent(context, MenuCardActivity.class).putExtra("restaurant_id", restaurantId)
				.putExtra("cuisineIds", cuisineIds).putExtra("order_list", reorder)
				.putExtra("restaurant_name", restaurantName).putExtra("restaurant_logo_url", logoUrl)
				.putExtra("restaurant_rating", ratingStars)
				.putExtra("restaurant_rating_count", ratingCount)
				.putExtra("dish_id", menuItemId)
                .putExtra("partnerType", partnerType)
				.putExtra("has_stamp_cards", hasWeldeTor);
	}

	@Override
	public void onDialogListItemClicked(final int productId, final int quantity) {
		content.onSideDishSelected(productId, quantity);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Injection fills factory and the repositories, which the following lines need.
        TakeawayApplication.getOrderFlowComponent().inject(this);
		TakeawayLog.log("MCA onCreate", getIntent());
		viewModel = ViewModelProviders.of(this, factory).get(MenuViewModel.class);
		orderMode = dataset.getOrderMode();

		// When the base class restarts the app, setup stops here and no observer or bottom sheet
		// is created.
		if (super.restartApp()) {
			return;
		}

        // Success results feed onMenuLoaded and Error results feed handleError; any other UiState
        // is ignored.
        viewModel.getMenuPageData().observe(this, result -> {
            if (result instanceof UiState.Success) {
                onMenuLoaded(((UiState.Success<MenuPageData>) result).getData());
            } else if (result instanceof UiState.Error) {
                handleError((UiState.Error<MenuPageData>) result);
            }
        });
        setupRestaurantBottomSheet();
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // brings it back and restoreState finds it by tag.
        if (savedInstanceState == null) {
            setupRestaurantBottomSheetFragment();
        }

	}

    /**
     * Stores the loaded page, refreshes the sheet's info tabs and processes the restaurant only if
     * the polygon check passes. When the check fails, a dialog is already showing whose dismissal
     * leaves this screen. The basket button is refreshed in every case.
     */
    private void onMenuLoaded(MenuPageData data) {
        this.data = data;
        restaurant = data.getRestaurant();
        menu = data.getMenu();
        menu.isValid(dataset.getOrderMode());
        if (restaurantBottomSheetFragment != null) {
            restaurantBottomSheetFragment.setInfoTabs(data);
        }
        if (checkRestaurantPolygonStatus()) {
            processRestaurant();
            content.updateView();
        }
        updateBasket();
    }

    /**
     * A ConnectionError shows a dialog that finishes the screen on dismiss. An InvalidMenuError
     * returns to the restaurant list, clearing the activities above it. Other errors are ignored.
     */
    private void handleError(UiState.Error<MenuPageData> resultError) {
        Throwable error = resultError.getError();
        if (error instanceof ConnectionError) {
            showConnectionError();
        } else if (error instanceof InvalidMenuError) {
            Intent restaurantListActivityIntent = new Intent(this, RestaurantListActivity.class);
            restaurantListActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(restaurantListActivityIntent);
            ActivityTransitionsKt.transitionExitSlideLeftEnterSlideLeft(this);
        }
    }

	@Override
	public void onDialogResult(final int callbackCode, final Bundle data) {
		// Finishing clears menuLoadingError first, so onResume will not show the error dialog
		// again.
		if (DIALOG_CALLBACK_FINISH == callbackCode) {
			menuLoadingError = false;
			finish();
		} else if (DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST == callbackCode) {
			final Intent restaurantListActivityIntent = new Intent(this, RestaurantListActivity.class);
			restaurantListActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(restaurantListActivityIntent);
		} else if (DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST_ADDRESS == callbackCode) {
			TakeawayLog.log(LOG_SET_POLYGON_TO_DELIVERY);
			final Intent restaurantListActivityIntent = new Intent(this, RestaurantListActivity.class);
			restaurantListActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The list screen is asked to open its address dialog so the user can enter a usable
			// address.
			restaurantListActivityIntent.putExtra("showAddressDialog", true);
			startActivity(restaurantListActivityIntent);
		}
	}

    /**
     * The view model recalculates the basket button.
     */
    public void updateBasket() {
        viewModel.updateBasketButton();
    }

	/**
	 * This method will add or remove a restaurant from the favorites list
	 *
	 */
	public void toggleFavorite(final Restaurant restaurant) {
		// Removal runs on a background thread while the widget is updated right away. The
		// shortcuts are rebuilt on that thread once the removal has finished.
		if (favoriteRepository.containsBlocking(restaurant.getId())) {
			new Thread() {
				@Override
				public void run() {
					favoriteRepository.removeBlocking(restaurant.getId());
					List<NewFavorite> favorites = getFavorites();
					DynamicShortcutsManager.updateDynamicShortcuts(MenuCardActivity.this, favorites, configRepository.getCountry());
				}
			}.start();

            // The widget is told about the deletion straight away, even though the background
            // removal may still be running.
            prepareWidgetAction(".widget.DELETE", restaurant.getId(), null);

			trackingManager.trackUnfavoriteRestaurant(analyticsTitleManager.getRemoveRestaurantFromFavorites());
			Toast.makeText(this, TextProvider.get("takeaway", "favorite_dialog", "favorite_removed"), Toast.LENGTH_SHORT).show();
		} else {
			final SelectedLocation selectedLocation = selectedLocationRepository.getSelectedLocation();
			final DeliveryArea area = new DeliveryArea();
			area.setId(selectedLocation.getDeliveryAreaId());
			// Missing coordinates of the selected location are stored as 0.
			double latitude = 0;
			double longitude = 0;
			if (selectedLocation.getLatitude() != null) {
				latitude = selectedLocation.getLatitude();
			}
			if (selectedLocation.getLongitude() != null) {
				longitude = selectedLocation.getLongitude();
			}
			final String postcode = selectedLocation.getPostcode();

			// The polygon status is stored as its enum ordinal, and the creation time is the
			// current wall-clock time in milliseconds.
			final NewFavorite favorite = new NewFavorite(
					restaurant.getId(),
					restaurant.getName(),
					restaurant.getPolygonStatus().ordinal(),
					restaurant.getLogoImageUrl(),
					restaurant.getFormattedAddress(true),
					postcode, selectedLocation.getDescription(),
					latitude,
					longitude,
					area,
					configRepository.getCountry().getCountryInternalCode(),
					getCuisineIds(),
					System.currentTimeMillis());
			// The favorite is added synchronously, so the list read next for the shortcuts already
			// contains it.
			favoriteRepository.addBlocking(favorite);

            prepareWidgetAction(".widget.INSERT", restaurant.getId(), favorite);

            List<NewFavorite> favorites = getFavorites();
            DynamicShortcutsManager.updateDynamicShortcuts(this, favorites, configRepository.getCountry());

            if (trackingManager != null) {
				trackingManager.trackFavoriteRestaurant(analyticsTitleManager.getAddRestaurantToFavorites());
			}
			Toast.makeText(this, TextProvider.get("takeaway", "favorite_dialog", "favorite_added"), Toast.LENGTH_SHORT).show();
		}
	}

	public boolean isFavoriteRestaurant(final String restaurantId) {
		return favoriteRepository.containsBlocking(restaurantId);
	}

	/**
	 * Returns only the favorites stored under the current country's internal code.
	 */
	private List<NewFavorite> getFavorites() {
		final Country country = configRepository.getCountry();
		return favoriteRepository.getBlocking(country.getCountryInternalCode());
	}

	public String getRestaurantId() {
		return getIntent().getStringExtra("restaurant_id");
	}

	public String getDishId() {
		return getIntent().getStringExtra("dish_id");
	}

	public Boolean isGroceryStore() {
        // When the extra is missing, the cast yields null, which is not GROCERY, so the result is
        // false.
        return (PartnerType) getIntent().getSerializableExtra("partnerType") == PartnerType.GROCERY;
	}

	/**
	 * Sets the flag that makes onResume show the dialog again; dismissing the dialog finishes the
	 * activity.
	 */
	private void showConnectionError() {
		menuLoadingError = true;
		TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
        AlertDialogExtensionsKt.setConnectionErrorMessage(alertDialog);
		AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
		alertDialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
		alertDialog.show();
	}

	/**
	 * Returns true only for NO_POLYGON or POLYGON_DELIVERY. POLYGON_NO_DELIVERY shows a dialog
	 * that returns to the restaurant list, and POLYGON_NO_COORDINATES shows one that returns there
	 * and opens the address dialog. Any other status returns false without a dialog.
	 */
	private boolean checkRestaurantPolygonStatus() {
		boolean retVal = false;
		if ((restaurant.getPolygonStatus() == PolygonStatus.NO_POLYGON) || (restaurant.getPolygonStatus() == PolygonStatus.POLYGON_DELIVERY)) {
			TakeawayLog.log("Process restaurant data");
			retVal = true;
		} else {
			if (restaurant.getPolygonStatus() == PolygonStatus.POLYGON_NO_DELIVERY) {
				TakeawayLog.log("Restaurant is polygon but has no delivery");
				TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this)
                        .setTitle("takeaway", "polygon", "delivery_address")
                        .setMessage("takeaway", "polygon", "no_delivery")
                        .setDismissCallback(DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST);
                AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
                alertDialog.show();
            } else if (restaurant.getPolygonStatus() == PolygonStatus.POLYGON_NO_COORDINATES) {
				TakeawayLog.log(LOG_SET_POLYGON_TO_DELIVERY);
				TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this)
                        .setTitle("takeaway", "polygon", "delivery_address")
                        .setMessage("takeaway", "polygon", "address_invalid")
                        .setDismissCallback(DIALOG_CALLBACK_BACK_TO_RESTAURANT_LIST_ADDRESS);
                AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
                alertDialog.show();
            }
		}
		return retVal;
	}

	@Override
	public void onResume() {
		super.onResume();
		dataset.setCrashlyticsTracking(getPageTag());

		// Without a country list the activity counts as out of date and the menu refresh is
		// skipped.
		if (configRepository.getCountryList().getValue() != null) {
			content.updateView();

			if (menuLoadingError) {
				TakeawayLog.log("Show menu loading error dialog.");
				final TakeawayAlertDialog alertDialog = new TakeawayAlertDialog(this);
                AlertDialogExtensionsKt.setConnectionErrorMessage(alertDialog);
                AlertDialogExtensionsKt.setOkButtonAsPositive(alertDialog);
				alertDialog.setDismissCallback(DIALOG_CALLBACK_FINISH);
				alertDialog.show();
			}

		} else {
			TakeawayLog.log("Activity out of date");
			activityOutofDate();
		}

		// With the restaurant sheet expanded, its tabs are refreshed instead of tracking the menu
		// screen name.
		if (restaurantBottomSheetFragment != null &&
				restaurantBottomSheetBehaviour != null &&
				restaurantBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED)
		{
			restaurantBottomSheetFragment.setInfoTabs(data);
		} else {
			viewModel.trackScreenName(analyticsScreenNameManager.getMenu());
		}

		// The basket button is refreshed only once a menu has been loaded.
		if(restaurant != null && menu != null) {
			updateBasket();
		}

		// reload the menu list when the order mode changed
		if (orderMode != dataset.getOrderMode()) {
			// setMenuList does nothing while restaurant is null, but the stored mode is updated
			// anyway.
			setMenuList();
			orderMode = dataset.getOrderMode();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		oldScreenConfiguration = -1;
	}

	/**
	 * An existing content fragment found by tag is reused after recreation, so no second copy is
	 * created. The tag must match the one used in addFragments.
	 */
	@Override
	protected void initContent() {
		final Fragment fragment = getSupportFragmentManager().findFragmentByTag("MenuCardContent");
		if (fragment instanceof MenuCardContent) {
			content = (MenuCardContent) fragment;
		} else {
			content = new MenuCardContent();
		}
	}

	@Override
	protected void addFragments() {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		final FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.content, content, "MenuCardContent");
		transaction.commit();
		// Running the transaction now attaches the content fragment before later lifecycle code
		// calls into it.
		fragmentManager.executePendingTransactions();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		TakeawayLog.log("save instance " + menuLoaded + orderListToParse);
		outState.putBoolean("menu_loaded", menuLoaded);
		// An empty reorder string is not saved, so after restoring it comes back as null and no
		// reorder follows.
		if (orderListToParse != null && orderListToParse.length() > 0) {
			outState.putString("orderListToParse", orderListToParse);
		}

		// Stored so restoreState can reopen the sheet at the same tab.
		outState.putBoolean(
				"is_restaurant_bottom_sheet_visible",
				restaurantBottomSheetBehaviour != null &&
						restaurantBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED
		);
		if (restaurantBottomSheetFragment != null) {
			outState.putInt("bottom_sheet_selected_item", restaurantBottomSheetFragment.getSelectedTabPosition());
		}
    }

	@Override
	protected void layoutLoaded(final Bundle savedInstanceState) {
		super.layoutLoaded(savedInstanceState);

		// Nothing is loaded while the country list is missing; onResume then handles the
		// out-of-date state.
		if (configRepository.getCountryList().getValue() != null) {
			if (savedInstanceState != null) {
				TakeawayLog.log("restoreState tabs");
				restoreState(savedInstanceState);
			} else {
				// On a fresh start the reorder string comes from the intent before the load
				// begins.
				orderListToParse = getIntent().getStringExtra("order_list");
				loadMenuCard();
			}
		}
    }

	/**
	 * Restores the reorder flags, then initializes with callOrderList true only if a reorder
	 * string was saved.
	 */
	private void restoreState(final Bundle savedInstanceState) {
		orderListToParse = savedInstanceState.getString("orderListToParse");
		menuLoaded = savedInstanceState.getBoolean("menu_loaded");
		initialize(orderListToParse != null);

		restaurantBottomSheetFragment =
				(RestaurantBottomSheetFragment)
						getSupportFragmentManager().findFragmentByTag("restaurantBottomSheetFragment");
		// The sheet is refilled and reopened only when restaurant and menu are already set;
		// otherwise it stays hidden.
		if (restaurantBottomSheetFragment != null && restaurant != null && menu != null) {

			restaurantBottomSheetFragment.setInfoTabs(data);

			if (savedInstanceState.getBoolean("is_restaurant_bottom_sheet_visible")) {
				openRestaurantBottomSheetFragment(savedInstanceState.getInt("bottom_sheet_selected_item"));
			}
		}
	}

	/**
	 * When the restaurant sheet is expanded, back only hides the sheet and the activity stays
	 * open.
	 */
	@Override
	public void onBackPressed() {
		TakeawayLog.log("Pressed back");
		if (restaurantBottomSheetBehaviour != null &&
				restaurantBottomSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED)
		{
			restaurantBottomSheetBehaviour.setHideable(true);
			restaurantBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
		} else {
			super.onBackPressed();
			ActivityTransitionsKt.transitionExitSlideRightEnterSlideRight(this);
		}
	}

	/**
	 * Runs any pending reorder first, then fills the menu list and category names, or starts a
	 * load when no menu is present. After that it opens the basket if an order list was passed and
	 * the restaurant is open at server time. callOrderList is evaluated by the caller before
	 * reorder clears orderListToParse. For example, with "101;205" and a successful reorder,
	 * showBasket(false) follows. The isReorder check inside setMenuList then finds the string
	 * cleared, so the products are not added twice.
	 */
	private void initialize(final boolean callOrderList) {
		boolean reorderSucceeded = true;
		if (isReorder()) {
			reorderSucceeded = reorder();
		}
		TakeawayLog.log("Set tab");
		if (callOrderList) {
			TakeawayLog.log("Show basket");
		}
		if (menu != null && restaurant != null) {
			setMenuList();
			setSortedCategoryNames();
		} else {
			loadMenuCard();
		}

		content.updateView();
		// order list
		final Calendar current = serverTimeRepository.getServerTime(configRepository.getCountryLiveData().getValue());
		if (callOrderList && (restaurant != null)) {
			if (!restaurant.isClosed(current, dataset.getOrderMode())) {
				showBasket(!reorderSucceeded);
			}
		}
	}

	public Restaurant getRestaurantInstance() {
		return restaurant;
	}

	public Menu getMenuInstance() {
		return menu;
	}

	/**
	 * The last starter flag is true when this screen was opened with a non-empty "order_list"
	 * extra. CLEAR_TOP reuses a basket activity that is already on the stack.
	 */
	public void showBasket(final boolean showError) {
		TakeawayLog.log("Show basket from menu");
		startActivity(
		    BasketActivity.starterIntent(
                this,
                getRestaurantId(),
                getCuisineIds(),
                showError,
                false,
                getIntent().getStringExtra("order_list") != null
                        && getIntent().getStringExtra("order_list").length() > 0)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        );
        ActivityTransitionsKt.transitionExitToScrimEnterSlideUp(this);
	}

	/**
	 * A reorder is pending only after the menu was processed and while a non-empty order string is
	 * held.
	 */
	private boolean isReorder() {
		if (menuLoaded && (orderListToParse != null) && orderListToParse.length() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Hands the restaurant and dish ids to the view model; the result arrives through the observer
	 * registered in onCreate.
	 */
	private void loadMenuCard() {
		final String restaurantId = getRestaurantId();
		TakeawayLog.log("Load menu card for " + restaurantId);
		viewModel.setRestaurantId(restaurantId);
        viewModel.setSelectedDishId(getDishId());
        viewModel.loadMenu();

	}

	private String getCuisineIds() {
		return getIntent().getStringExtra("cuisineIds");
	}

	/**
	 * Copies the restaurant's order mode, delivery or pickup, into the dataset with the regular
	 * flow; any other type leaves the dataset unchanged. menuLoaded is set before initialize so
	 * that isReorder can pass.
	 */
	private void processRestaurant() {
		TakeawayLog.log("Process restaurant");
		if (restaurant.getOrderMode().getType() == OrderMode.DELIVERY.getType()) {
			dataset.setOrderingMode(OrderMode.DELIVERY, OrderFlow.REGULAR);
		} else if (restaurant.getOrderMode().getType() == OrderMode.PICKUP.getType()) {
			dataset.setOrderingMode(OrderMode.PICKUP, OrderFlow.REGULAR);
		}
		menuLoaded = true;
		initialize(orderListToParse != null);
	}

	/**
	 * Pushes the page data and header image into the content and applies a pending reorder.
	 */
	private void setMenuList() {
		if (restaurant == null) {
			return;
		}

		content.setProducts(data);
		content.setHeaderImage(restaurant.getHeaderImageUrl(), true);
		if (isReorder()) {
			reorder();
		}
	}

	/**
	 * Category types that are neither Category nor PopularCategory are skipped, so the name list
	 * can be shorter than the category list.
	 */
	private void setSortedCategoryNames() {
		TakeawayLog.log("setSortedCategoryNames");
		final ArrayList<String> categoryNames = new ArrayList<>();
		final List<CategoryType> categories = menu.getCategoriesList(Dataset.instance().getOrderMode());
		for (int i = 0; i < categories.size(); i++) {
			final CategoryType type = categories.get(i);
			if (type instanceof Category) {
				categoryNames.add(((Category) type).getName());
			} else if (type instanceof PopularCategory) {
				categoryNames.add(TextProvider.get("menu", "menu", "popular_dishes"));
			}
		}
		content.setSortedCategoryNames(categoryNames);

	}

	/**
	 * Parses orderListToParse and adds each entry it can match to this restaurant's basket. It
	 * returns false when any entry, or any of its additions, cannot be matched. If the menu is
	 * missing or the restaurant is closed, it only shows a toast and returns true.
	 */
	private boolean reorder() {
		TakeawayLog.log("Reorder");
		boolean success = true;

		final Calendar current = serverTimeRepository.getServerTime(configRepository.getCountryLiveData().getValue());
		if ((menu == null) || restaurant.isClosed(current, dataset.getOrderMode())) {
			Toast.makeText(this, getString(R.string.menu_page, R.string.menu_section, R.string.menu_restaurant_closed).replace(
					RESTAURANT_TAG, restaurant.getName()), Toast.LENGTH_SHORT).show();
		} else {
			// For example, "101,7,9;205" means size 101 with additions 7 and 9, followed by size
			// 205 without additions.
			final String[] products = orderListToParse.split(";");
			final OrderMode orderMode = dataset.getOrderMode();
			if (products.length > 0) {
				final List<CartProduct> cartProductList = new ArrayList<>();

				for (int i = 0; i < products.length; i++) {
					final String[] productAd = products[i].split(",");
					// Entries with an empty id are skipped and are not counted as failures.
					if ((productAd.length > 0) && productAd[0].length() > 0) {
						boolean productFound = false;
						for (final CategoryType type : menu.getCategoriesList(orderMode)) {
							CategoryType category = null;
							if ((type instanceof Category) || (type instanceof PopularCategory)) {
								category = type;
							}
							// An id equal to the menu's plastic bag counts as found but is never
							// added to the basket.
							if ((menu.getPlasticBag() != null) && menu.getPlasticBag().getId().equals(productAd[0])) {
								productFound = true;
								break;
							}
							// Sizes in unavailable categories cannot match, so their entries end
							// as not found.
							if ((category instanceof Category) && !((Category) category).isAvailable()) {
								continue;
							}
							for (final ProductGroup productGroup : menu.getProductGroups(category.getProductIds(), orderMode)) {
								for (final ProductSize size : productGroup.getProductSizesByOrderMode(dataset.getOrderMode())) {
									if (size.getId().equals(productAd[0])) {

										final CartProduct product = new CartProduct(productGroup, size);

										// With addition ids present, each non-empty id must be
										// found in one of the size's addition groups; one miss
										// drops the whole product. A size without addition groups
										// fails too.
										if (productAd.length > 1) {
											boolean mustualChoicesMissing =
													false;
											final List<Addition> additionsList = new ArrayList<>();
											if (!size.getAdditionGroupIds().isEmpty()) {
												for (int j = 1; j < productAd.length; j++) {
													if (productAd[j].length() > 0) {
														boolean additionAdded = false;
														for (final AdditionGroup additionGroup :
																menu.getAdditionGroups(size.getId())) {
															for (final Addition addition :
																	menu.getAdditions(additionGroup.getId())) {
																if (addition.getId().equals(productAd[j])) {
																	additionsList.add(addition);
																	additionAdded = true;
																	break;
																}
															}
															if (additionAdded) {
																break;
															}
														}
														if (!additionAdded) {
															mustualChoicesMissing = true;
															break;
														}
													}
												}
												if (!mustualChoicesMissing) {
													product.setAdditions(additionsList);
													// The basket receives a copy of the converted
													// product, and any stored remark whose key equals
													// the copy's product-and-choices ids is attached to
													// it.
													final Product basketProduct = BasketProductsConverter.convertCartProduct(product);

													// Reconstruct remarks
													final Product product2 = copyProduct(basketProduct);
													final List<Pair<String, String>> remarks =
															dataset.getProductRemarkMap().get(restaurant.getId());
													if (remarks != null) {
														for (final Pair<String, String> remark : remarks) {
															if ((remark.first != null) &&
																	remark.first.equals(product2.getProductAndChoicesIds())) {
																product2.setRemark(remark.second);
															}
														}
													}

													basketRepository.getBasket(restaurant.getId()).addProduct(product2);
													cartProductList.add(product);
												} else {
													success = false;
												}

											} else {
												success = false;
											}
										} else {
											final Product basketProduct = BasketProductsConverter.convertCartProduct(product);
											final Product product2 = copyProduct(basketProduct);

											// Otherwise add the product to the cart
											boolean hasSpinner = false;
											// Without addition ids, a size that has a SPINNER
											// addition group is rejected as a failure; otherwise
											// it is added as it is.
											if (!size.getAdditionGroupIds().isEmpty()) {
												for (final AdditionGroup additionGroup : menu.getAdditionGroups(size.getId())) {
													if (additionGroup.getType().equals(AdditionGroup.LayoutType.SPINNER)) {
														hasSpinner = true;
														break;
													}
												}
											}
											if (!hasSpinner) {
												// reconstruct remarks
												final List<Pair<String, String>> remarks =
														dataset.getProductRemarkMap().get(restaurant.getId());
												if (remarks != null) {
													for (final Pair<String, String> remark : remarks) {
														if ((remark.first != null) &&
																remark.first.equals(product2.getProductAndChoicesIds())) {
															product2.setRemark(remark.second);
														}
													}
												}

                                                basketRepository.getBasket(restaurant.getId()).addProduct(product2);

												cartProductList.add(product);
											} else {
												success = false;
											}
										}

										// The first matching size ends the search across groups
										// and, through the check below, across categories.
										productFound = true;
										break;
									}
								}
							}
							if (productFound) {
								break;
							}
						}
						// An unmatched entry marks failure, and parsing goes on with the next
						// entry.
						if (!productFound) {
							success = false;
						}
					}
				}
                // Only products actually added are tracked, then the basket button is refreshed.
                viewModel.trackAddToBasket(cartProductList);
				updateBasket();
			}

		}

		// Cleared on every path, so the same order string is never applied twice.
		orderListToParse = null;
		setOrderMode(dataset.getOrderMode());
		return success;
	}

	/*
	 * Creates a copy of the given product.
	 */
	public Product copyProduct(final Product product) {
		TakeawayLog.log("Create a copy of product: " + product.getProductAndChoicesIds());
		final Product returnProduct = new Product();
		returnProduct.setAvailable(product.getAvailable());
		returnProduct.setSearchScore(0.0);
		returnProduct.setSelectedChoices(product.getSelectedChoices());

		returnProduct.setName(product.getName());
		returnProduct.setCategoryName(product.getCategoryName());
		returnProduct.setPhotourl(product.getPhotourl());
		returnProduct.setAvailabilityTimes(product.getAvailabilityTimes());
		returnProduct.setSizesList(product.getSizesList());
		returnProduct.setSelectedSize(product.getSelectedSize());

		return returnProduct;
	}

	private void setupRestaurantBottomSheetFragment() {
		restaurantBottomSheetFragment = new RestaurantBottomSheetFragment();

		// The tag has to match the lookup in restoreState.
		getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.menuCardRestaurantBottomSheetHolder,
						restaurantBottomSheetFragment,
						"restaurantBottomSheetFragment")
				.commitNow();

		Bundle bundle = new Bundle();
		bundle.putString("restaurant_id", getRestaurantId());
		restaurantBottomSheetFragment.setArguments(bundle);

	}

	/**
	 * The sheet starts hidden with zero peek height and skips the collapsed state, so it is either
	 * expanded or hidden. The scrim is shown whenever the sheet is not hidden, its alpha follows
	 * the slide offset, and tapping it hides the sheet.
	 */
	private void setupRestaurantBottomSheet() {
		menuCardRestaurantBottomSheetHolder =
				findViewById(R.id.menuCardRestaurantBottomSheetHolder);
		final View scrimView =
				findViewById(R.id.menuCardRestaurantBottomSheetScrim);

		// The cast assumes the layout gives the holder view a TakeawayBottomSheetBehaviour.
		restaurantBottomSheetBehaviour =
				(TakeawayBottomSheetBehaviour<View>)
						BottomSheetBehavior.from(menuCardRestaurantBottomSheetHolder);

		restaurantBottomSheetBehaviour.setHideable(true);
		restaurantBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
		restaurantBottomSheetBehaviour.setSkipCollapsed(true);
		restaurantBottomSheetBehaviour.setPeekHeight(0);

		restaurantBottomSheetBehaviour.setOnStateChanged((view, newState) -> {
			scrimView.setVisibility(newState == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
			// Keeps the fragment informed of every state change.
			restaurantBottomSheetFragment.setBottomSheetState(newState);
			return null;
		});

		restaurantBottomSheetBehaviour.setOnSlide((view, slideOffset) -> {
			scrimView.setAlpha(slideOffset);
			return null;
		});

		scrimView.setOnClickListener(view -> {
			restaurantBottomSheetBehaviour.setHideable(true);
			restaurantBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
		});

	}

	public SelectedLocation getSelectedLocation() {
		return selectedLocationRepository.getSelectedLocation();
	}

	/**
	 * Expands the sheet and selects the given tab, such as the saved position after recreation.
	 */
	public void openRestaurantBottomSheetFragment(final int tabPosition) {
		restaurantBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
		restaurantBottomSheetFragment.setSelectedTabPosition(tabPosition);
	}


	/**
	 * onResume passes this tag to crash tracking.
	 */
	@Override
	public String getPageTag() {
		return "Menu";
	}
}
