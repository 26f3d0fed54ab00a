/*
 * Shows the restaurant list and opens a restaurant's menu when a pending target asks for one.
 * onCreate builds the view model and observes the restaurant list, the emergency message and the
 * inbox count. Targets can come from a favourite, intent extras, a menu deep link or saved state,
 * and are parked in the pending fields. Each list emission reaches updateRestaurantList, which
 * matches the pending id or slug and then opens the menu, offers an order-mode switch, or reports
 * that the restaurant was not found. Dialog buttons report back through onDialogResult with
 * integer codes, which drive country switches, order-mode switches and restarts. When no current
 * country is set, restartApp hands the launch intent to the splash screen and finishes before
 * onCreate does anything else.
 */
package com.telvinor.android.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.content.RestaurantListContent;
import com.telvinor.android.common.TextProvider;
import com.telvinor.android.common.logs.TakeawayLog;
import com.telvinor.android.common.performance.PermissionResultsKt;
import com.telvinor.android.common.testing.LockableIdlingResource;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.domain.config.model.DeliveryArea;
import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.domain.config.model.OrderFlow;
import com.telvinor.android.domain.config.model.SelectedLocation;
import com.telvinor.android.domain.country.Country;
import com.telvinor.android.domain.deeplink.DeepLink;
import com.telvinor.android.domain.deeplink.DeepLinkType;
import com.telvinor.android.domain.ordermode.OrderMode;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.repositories.config.country.CountryConfigurationsKt;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.enums.OpeningStatus;
import com.telvinor.android.repositories.favorite.model.NewFavorite;
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation;
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation;
import com.telvinor.android.repositories.location.model.RestaurantListLocation;
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation;
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.restaurant.model.RestaurantList;
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.ui.activity.ActivityTransitionsKt;
import com.telvinor.android.ui.dialog.AlertDialogExtensionsKt;
import com.telvinor.android.ui.dialog.TakeawayAlertDialog;
import com.telvinor.android.ui.dialog.TakeawayProgressDialog;
import com.telvinor.android.util.FAQHint;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The content fragment is typed as RestaurantListContent, so the activity calls list-specific
 * methods on content such as setMapView, setClickable and showMap.
 */
public class RestaurantListActivity extends TakeawayActivity<RestaurantListContent> {
    /**
     * Qualifier for the injected idling resource. restartApp locks it when it redirects to the
     * splash screen, and restartApp or onDatasetLoaded unlock it once a country is available.
     */
    public static final String RESTAURANT_LIST_READY = "RestaurantList.ready";

    /**
     * Bundle key for the country ISO that showChangeCountry puts into the dialog data and
     * switchCountry reads back.
     */
    private static final String INTENT_COUNTRY = "country";
    private static final String INTENT_ORDER_LIST_TO_PARSE = "orderListToParse";
    /**
     * Intent extra holding a favourite id. loadDataFromIntentWidget and onNewIntent both read it.
     */
    private static final String INTENT_FAVORITE_ID = "favoriteId";
    private static final String INTENT_RESTAURANT_ID_TO_PARSE = "restaurantIdToParse";
    private static final String INTENT_ORDERMODE = "ordermode";
    /**
     * Codes attached to dialog buttons and matched in onDialogResult. They must stay distinct from
     * each other and from the literal codes 1 and 2 handled there.
     */
    private static final int DIALOG_CALLBACK_RESTART_APP = 92;
    private static final int DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT = 93;
    private static final int DIALOG_CALLBACK_CONNECTION_ERROR = 91;
    public static final int DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE = 95;
    private static final int DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY = 94;
    /**
     * Bundle key for the restaurant id carried by the order-mode switch dialog and read back under
     * code 93.
     */
    private static final String DIALOG_DATA_RESTAURANT_ID = "restaurant_id";

    @Inject
    public ViewModelInjectionFactory factory;

    @Inject
    public ServerTimeRepository serverTimeRepository;

    @Inject
    public PrefillAddressRepository prefillAddressRepository;

    @Inject
    public SelectedLocationRepository selectedLocationRepository;

    @Inject
    public TrackingRestaurantRepository trackingRestaurantRepository;

    @Inject
    @Named(RESTAURANT_LIST_READY)
    protected LockableIdlingResource restartIdlingResource;

    @Inject
    public DeepLinkRepository deepLinkRepository;

    /**
     * Location whose restaurants should be loaded. A favourite, onNewIntent or a menu deep link
     * sets it, and onSaveInstanceState keeps it across recreation.
     */
    private RestaurantListLocation locationFromIntent = null;
    private String favouriteCountryCodeToParse = null;
    /**
     * Pending restaurant target. updateRestaurantList compares it with both the id and the slug of
     * each listed restaurant, and it is cleared once the menu opens or the restaurant turns out to
     * be missing.
     */
    private String restaurantIdToParse = null;
    /**
     * Source value of the last menu deep link. Only showDeeplinkRestaurantUnavailableDialog reads
     * it.
     */
    private String deepLinkSource = null;
    /**
     * Order list for a reorder. setSelectedRestaurant passes it to the menu screen only when
     * restaurantIdToParse equals the opened restaurant's id.
     */
    private String orderListToParse = null;
    protected RestaurantListViewModel viewModel;
    /**
     * The dialogs are kept in fields so that dismissDeeplinkErrorDialogs can close any that are
     * still showing before a new deep-link load starts.
     */
    private TakeawayAlertDialog deeplinkErrorDialog;
    private TakeawayAlertDialog deeplinkRestaurantUnavailableDialog;
    private TakeawayAlertDialog restaurantUnavailableDialog;
    private TakeawayProgressDialog progressDialog;

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        // Only the two request codes below reach the content fragment, and only when it exists.
        // Every result, handled here or not, is still passed to super afterwards.
        switch (requestCode) {
            case 667: {
                if(content != null) {
                    content.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            }
            case 107: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && content != null) {
                    // isPermissionGranted turns the whole grantResults array into one boolean for
                    // the content's location handling.
                    content.locationPermissionResult(PermissionResultsKt.isPermissionGranted(grantResults));
                }
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run first, because isDeepLinkRedirection uses deepLinkRepository and
        // restartApp uses restartIdlingResource.
        TakeawayApplication.getOrderFlowComponent().inject(this);
        // This may call finish(), but onCreate still runs to the end, so the list setup below
        // happens even for an activity that is closing.
        isDeepLinkRedirection();

        TakeawayLog.log("RLA onCreate", getIntent());

        // When a restart happens, the view model is never created and no observers are registered.
        if (restartApp()) return;

        getDataset().load();

        // ViewModelProviders scopes the model to this activity, so it survives configuration
        // changes and keeps the loaded list.
        viewModel = ViewModelProviders.of(this, factory).get(RestaurantListViewModel.class);
        viewModel.initOrderMode(dataset.getOrderMode());
        // On each emission the map is drawn first, then the list is processed, which may open a
        // menu. The progress dialog closes last.
        viewModel.getAllRestaurants().observe(this, restaurants -> {
            TakeawayLog.log(
                    "Restaurant List - getrestaurants request success with " + restaurants.size() +
                    " restaurants"
            );
            content.setMapView(restaurants, false, false);
            updateRestaurantList(restaurants);

            Country country = configRepository.getCountry();
            if (country != null) {
                FAQHint.showFaqHintForNewUser(RestaurantListActivity.this, country.getIsoCode());
            }

            viewModel.trackRestaurantListPage(analyticsTitleManager.getShowRestaurantList());
            // Closes the progress dialog that the menu deep-link path opened before it started
            // loading.
            dismissProgressDialog();
        });
        viewModel.getEmergencyMessage()
                .observe(
                        this,
                        emergencyMessage -> showEmergencyMessage(new EmergencyMessage(emergencyMessage))
                );
        viewModel.getInboxUnreadCount().observe(this, this::updateUnreadCount);

        DeepLink deepLink = deepLinkRepository.getDeepLink();

        // Only MENU deep links are handled here. loadDeepLinkMenuParameters runs even without a
        // location, so restaurantIdToParse is set either way, but restaurants only load when a
        // location is present.
        if(deepLink != null && DeepLinkType.MENU == deepLink.getDeepLinkType()) {
            showProgressDialog();
            loadDeepLinkMenuParameters(deepLink);
            RestaurantListLocation location = getLocationFromMenuDeepLink(deepLink);
            if(location != null) {
                loadAddressFromDeeplink(location);
            }
        }
    }

    /**
     * Map.get yields null for a missing key, and the cast passes null through, so callers check
     * the result for null.
     */
    private RestaurantListLocation getLocationFromMenuDeepLink(DeepLink deepLink) {
        return (RestaurantListLocation) deepLink.getParameters()
                .get("restaurantlist_location");
    }

    /**
     * Copies the link's target into the pending fields. The source is kept so the "unavailable"
     * dialog can use a different message for tellenia links.
     */
    private void loadDeepLinkMenuParameters(DeepLink deepLink) {
        Map<String, Object> parameters = deepLink.getParameters();
        locationFromIntent =
                (RestaurantListLocation) parameters.get("restaurantlist_location");
        restaurantIdToParse = (String) parameters.get("restaurant_id");
        deepLinkSource = (String) parameters.get("source");
        // The order mode from the link is applied together with the regular order flow, which also
        // updates the view model.
        setOrderMode((OrderMode) parameters.get("ordermode"), OrderFlow.REGULAR);
    }

    @Override
    public boolean restartApp() {
        // A missing current country means the app state is not ready, so control goes back to the
        // splash screen.
        if (configRepository.getCountry() == null) {
            // Locking the idling resource makes instrumented tests wait while the activity is
            // being replaced.
            restartIdlingResource.lock();
            TakeawayLog.log("${this.javaClass.simpleName}::onCreate(), dataset or current country is null.");
            Intent intent = new Intent(this, Splash.class);

            if (getIntent() != null) {
                // The whole launching intent is nested as an extra under "intent_extras", so its
                // extras travel with it to the splash screen.
                intent.putExtra("intent_extras", getIntent());
            }

            startActivity(intent);
            // The activity finishes right after starting the splash screen. Callers return as soon
            // as this method reports true.
            finish();
            return true;
        }

        restartIdlingResource.unlock();
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        oldScreenConfiguration = -1;
    }

    @Override
    protected void initContent() {
        // After recreation the fragment manager already holds the fragment under this tag, the
        // same tag addFragments uses. Reusing it keeps a second copy from being added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("RestaurantListContent");
        if (fragment instanceof RestaurantListContent) {
            content = (RestaurantListContent) fragment;
        } else {
            content = new RestaurantListContent();
        }
    }

    @Override
    protected void initDrawer() {
        super.initDrawer();
        // Unlocks the drawer so it can be swiped open on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);


        // Only non-empty values are saved. restoreState reads the same keys and leaves a field
        // unchanged when its key is absent.
        if (favouriteCountryCodeToParse != null && favouriteCountryCodeToParse.length() > 0) {
            savedInstanceState.putString("favouriteCountryCodeToParse", favouriteCountryCodeToParse);
        }

        if (restaurantIdToParse != null && restaurantIdToParse.length() > 0) {
            savedInstanceState.putString("restaurantIdToParse", restaurantIdToParse);
        }

        if (orderListToParse != null && orderListToParse.length() > 0) {
            savedInstanceState.putString("orderListToParse", orderListToParse);
        }

        if (locationFromIntent != null) {
            savedInstanceState.putParcelable("location_from_intent", locationFromIntent);
        }
    }

    @Override
    protected void layoutLoaded(Bundle savedInstanceState) {
        List<Country> countryList = configRepository.getCountryList().getValue();
        Country currentCountry = configRepository.getCountry();

        // Restoring only happens when there is saved state, a non-empty country list, and a
        // current country with at least one cuisine. Any other case goes through the fresh-start
        // path.
        if (
                savedInstanceState != null &&
                countryList != null &&
                !countryList.isEmpty() &&
                currentCountry.getCuisines() != null &&
                !currentCountry.getCuisines().isEmpty()
        ) {
            super.layoutLoaded(savedInstanceState);
            restoreState(savedInstanceState);
        } else {
            // Fresh start: texts are reset, the layout loads, favourite data is taken from the
            // intent, then the country is applied and the dataset completion is signalled.
            resetTexts();
            super.layoutLoaded(savedInstanceState);
            loadDataFromIntentWidget();
            // Short-circuit evaluation means restartApp is only called when the country list is
            // missing or empty.
            if ((countryList == null || countryList.isEmpty()) && restartApp())
                return;

            loadPreferredCountry();

            onDatasetLoaded();
        }
    }

    private void loadDataFromIntentWidget() {
        // The favourite id comes from the launching intent. Once applied, the extra is overwritten
        // with an empty string, so later passes through layoutLoaded skip it.
        String favouriteId = getIntent().getStringExtra(INTENT_FAVORITE_ID);

        if (favouriteId != null && favouriteId.length() > 0) {
            NewFavorite currentFavorite = viewModel.getFavorite(favouriteId);
            // An unknown id leaves the extra in place and the pending fields unchanged.
            if (currentFavorite != null) {
                loadDataFromFavorite(currentFavorite);
                getIntent().putExtra(INTENT_FAVORITE_ID, "");
            }
        }
    }

    private void loadPreferredCountry() {

        // The favourite's country is applied only when a current country already exists, and the
        // view model is told so it can reload.
        if (!TextUtils.isEmpty(favouriteCountryCodeToParse) &&
           configRepository.getCountry() != null) {
            configRepository.changeCountry(favouriteCountryCodeToParse);
            viewModel.onCountryChanged();
        }
    }

    @Override
    protected void addFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is attached under the tag that initContent looks up.
        fragmentTransaction.replace(
                R.id.content,
                content,
                "RestaurantListContent"
        );

        fragmentTransaction.commit();
        // Running the pending transactions makes the fragment attached when this method returns,
        // instead of at some later frame.
        fragmentManager.executePendingTransactions();
    }

    private void restoreState(Bundle savedInstanceState) {

        locationFromIntent =
                savedInstanceState.getParcelable("location_from_intent");

        // The favourite country code is always overwritten and becomes null when absent. The
        // restaurant id and order list keep their current values unless saved ones exist.
        favouriteCountryCodeToParse = savedInstanceState.getString("favouriteCountryCodeToParse");
        if (savedInstanceState.getString("restaurantIdToParse") != null) {
            restaurantIdToParse = savedInstanceState.getString("restaurantIdToParse");
        }

        if (savedInstanceState.getString("orderListToParse") != null) {
            orderListToParse = savedInstanceState.getString("orderListToParse");
        }

        Country currentCountry = configRepository.getCountry();
        if (currentCountry != null) {
            // When the saved "maps_visible" flag is true, the map is shown again through
            // content.showMap(false).
            if (savedInstanceState.getBoolean("maps_visible")) {
                content.showMap(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dataset.setCrashlyticsTracking(getPageTag());
        // Both calls run on every resume, so the selected location is rechecked and the inbox
        // refreshed after the user returns from another screen.
        viewModel.checkSelectedLocation();
        viewModel.reloadInbox();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        TakeawayLog.log("RLA onNewIntent", getIntent());

        // When this activity is not the root of its task, it closes with RESULT_OK instead of
        // handling the new intent.
        if (!isTaskRoot()) {
            setResult(RESULT_OK, null);
            finish();
            return;
        }

        // The location, favourite id, restaurant_id, order_list and order_mode all come from the
        // intent argument.
        locationFromIntent =
                intent.getParcelableExtra("restaurantlist_location");

        // A favourite id takes priority. Only without one are restaurant_id, order_list and
        // order_mode read from the intent.
        String favoriteId = intent.getStringExtra(INTENT_FAVORITE_ID);

        if (favoriteId != null && favoriteId.length() > 0) {
            NewFavorite favorite = viewModel.getFavorite(favoriteId);
            if (favorite != null) {
                loadDataFromFavorite(favorite);
            }
        } else {
            restaurantIdToParse = intent.getStringExtra("restaurant_id");
            orderListToParse = intent.getStringExtra("order_list");
            OrderMode orderMode = intent.getParcelableExtra("order_mode");

            // A reorder needs both an order mode and an order list. DINE_IN uses its own order
            // flow, and every other mode uses the regular flow.
            if (orderMode != null && orderListToParse != null) {
                viewModel.setReOrder(true);

                if (orderMode == OrderMode.DINE_IN) {
                    setOrderMode(orderMode, OrderFlow.DINE_IN);
                } else {
                    setOrderMode(orderMode, OrderFlow.REGULAR);
                }
            }
        }

        // Without a loaded country list, nothing is loaded now. The pending fields set above stay
        // in place for a later list update.
        if (configRepository.getCountryList().getValue() == null) {
            return;
        }

        DeepLink currentDeepLink = deepLinkRepository.getDeepLink();
        // A stored deep link takes precedence over locationFromIntent. The list is made
        // unclickable until loading finishes or fails.
        if (currentDeepLink != null) {
            content.setClickable(false);
            if (DeepLinkType.MENU == currentDeepLink.getDeepLinkType()) {
                RestaurantListLocation deeplinkUserLocation =
                        getLocationFromMenuDeepLink(currentDeepLink);
                if(deeplinkUserLocation != null) {
                    showProgressDialog();
                    loadDeepLinkMenuParameters(currentDeepLink);
                    loadAddressFromDeeplink(deeplinkUserLocation);
                }
            }
        } else if (locationFromIntent != null) {
            content.setClickable(false);

            // The location's address and postcode prefill the address entry before restaurants for
            // that location are requested.
            PrefillAddress prefillAddress = new PrefillAddress(
                    null,
                    locationFromIntent.getFormattedAddress(),
                    locationFromIntent.getPostcode(),
                    null
            );
            prefillAddressRepository.setPrefillAddress(prefillAddress);
            viewModel.loadRestaurants(locationFromIntent);
        }
    }

    private void loadAddressFromDeeplink(RestaurantListLocation location) {
        // Any deep-link dialogs still showing and the drawer are closed before the new location is
        // resolved.
        clearViewsFromTopOfRestaurantList();
        viewModel.loadAddressFromDeeplink(location, currentLocation -> {
            // Inside the current country, the location is stored and loaded directly in delivery
            // mode and the deep link is cleared. Outside it, the user is asked whether to switch
            // country.
            boolean shouldNotSwitchCountry = currentLocation.isInsideCurrentCountry();
            RestaurantListLocation userLocation = currentLocation.getLocation();

            if(shouldNotSwitchCountry) {
                PrefillAddress prefillAddress = new PrefillAddress(
                        null,
                        userLocation.getFormattedAddress(),
                        userLocation.getPostcode(),
                        null
                );
                SelectedLocation selectedLocation = getSelectedLocation(userLocation);
                selectedLocationRepository.setSelectedLocation(selectedLocation);
                prefillAddressRepository.setPrefillAddress(prefillAddress);
                viewModel.loadRestaurants(userLocation);
                viewModel.setOrderMode(OrderMode.DELIVERY);
                // Clearing the deep link here keeps later calls to onNewIntent or onCreate from
                // processing the same link again.
                deepLinkRepository.clearDeepLink();
            } else {
                // Before the country prompt, the spinner is closed and the list made clickable,
                // since no load is running while the dialog waits.
                dismissProgressDialog();
                content.setClickable(true);
                showChangeCountry(currentLocation.getCountryISO());
            }
            return null;
        }, error -> {
            // On error the pending target and deep link are dropped, so no later list emission
            // tries to open the restaurant.
            dismissProgressDialog();
            resetDeeplinkToMenu();
            content.setClickable(true);
            showDeeplinkErrorDialog();
            return null;
        });
    }

    private void clearViewsFromTopOfRestaurantList() {
        dismissDeeplinkErrorDialogs();
        closeDrawer();
    }

    private SelectedLocation getSelectedLocation(RestaurantListLocation userLocation) {
        // The postcode variant is filled with the location's coordinates and postcode. Its three
        // other text fields are empty strings.
        return new SelectedLocation.Postcode(
                "",
                userLocation.getLatitude(),
                userLocation.getLongitude(),
                "",
                "",
                userLocation.getPostcode()
        );
    }

    private void showProgressDialog() {
        // Any earlier spinner is dismissed first, so only the one in progressDialog can still be
        // showing.
        dismissProgressDialog();

        progressDialog = new TakeawayProgressDialog(this);
        progressDialog.setTitle(TextProvider.get("takeaway", "dialog", "loading_title"))
                .setMessage(TextProvider.get("takeaway", "dialog", "loading_message")).show();
    }

    public void dismissProgressDialog() {
        // This may be called when no spinner was ever shown, for example on ordinary list
        // emissions.
        if(progressDialog != null) progressDialog.dismiss();
    }

    private void resetDeeplinkToMenu() {
        // Dropping the location and restaurant id, together with the deep link, stops a later list
        // update from trying to open that restaurant.
        locationFromIntent = null;
        restaurantIdToParse = null;
        deepLinkRepository.clearDeepLink();
    }

    private void showDeeplinkErrorDialog() {
        deeplinkErrorDialog = getAlertDialog(
                "menu",
                "deeplink_viapusherror",
                "deeplink_viapusherrorheader",
                "deeplink_viapusherrorbody",
                "deeplink_viapusherrorcta"
        );

        deeplinkErrorDialog.show();
    }

    private void showDeeplinkRestaurantUnavailableDialog() {
        // The title, body and button texts all come from the "menu" page and its
        // unavailable-restaurant section.
        deeplinkRestaurantUnavailableDialog = getAlertDialog(
                "menu",
                "deeplink_viapush_restaurantunavailable",
                "deeplink_viapush_restaurantunavailableheader",
                "deeplink_viapush_restaurantunavailablebody",
                "deeplink_viapush_restaurantunavailablecta"
        );

        // Links from tellenia replace the generic unavailable body with the restaurant
        // "not_found" text.
        if ("tellenia".equals(deepLinkSource)) {
            deeplinkRestaurantUnavailableDialog.setMessage(
                    "restaurants",
                    "restaurant",
                    "not_found"
            );
        }
        deeplinkRestaurantUnavailableDialog.show();
    }

    private void dismissDeeplinkErrorDialogs() {
        if (deeplinkErrorDialog != null) deeplinkErrorDialog.dismiss();

        if (deeplinkRestaurantUnavailableDialog != null) {
            deeplinkRestaurantUnavailableDialog.dismiss();
        }

        if (restaurantUnavailableDialog != null) {
            restaurantUnavailableDialog.dismiss();
        }
    }

    @NonNull
    private TakeawayAlertDialog getAlertDialog(
            String page,
            String section,
            String header,
            String body,
            String cta
    ) {
        // Title, message and positive button all use the same page and section, so one text
        // section supplies the whole dialog.
        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
        dialog.setTitle(page, section, header);
        dialog.setMessage(page, section, body);
        dialog.setPositiveButton(page, section, cta);
        return dialog;
    }

    private void showChangeCountry(String countryIso) {
        // The target country ISO travels in the dialog bundle under INTENT_COUNTRY. For example
        // "NL" is stored as "country"="NL" and read back by switchCountry under code 94.
        Bundle dialogData = new Bundle();
        String languageISO = configRepository.getCurrentLanguage().getIso();
        String countryName = com.telvinor.android.ExtensionsKt.getTranslatedCountryName(languageISO, countryIso);
        dialogData.putString(INTENT_COUNTRY, countryIso);
        // The "${country}" placeholder in the body is replaced with the country name translated
        // into the current language.
        String text = TextProvider.get(
                "menu",
                "deeplink_viapush_switchcountrieserror",
                "deeplink_viapush_switchcountriesbody"
        ).replace("${country}", countryName);

        TakeawayAlertDialog dialog =
                new TakeawayAlertDialog(this)
                        .setTitle(
                                "menu",
                                "deeplink_viapush_switchcountrieserror",
                                "deeplink_viapush_switchcountriesheader"
                        )
                        .setMessage(text)
                        .setPositiveButton(
                                "menu",
                                "deeplink_viapush_switchcountrieserror",
                                "deeplink_viapush_switchcountriesyes",
                                DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY,
                                dialogData
                        )
                        .setNegativeButton(
                                "menu",
                                "deeplink_viapush_switchcountrieserror",
                                "deeplink_viapush_switchcountriesno",
                                DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE
                        );

        // The dialog cannot be cancelled, so it only closes through one of its buttons. Yes leads
        // to code 94 and a country switch, No to code 95, which clears the pending target.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void openLoyaltyShopIfExists() {
        // The loyalty screen is only opened when a current country is set.
        if (configRepository.getCountry() == null) return;
        startActivity(new Intent(this, LoyaltyPointsActivity.class));
    }

    private void loadDataFromFavorite(NewFavorite favorite) {
        // Country code and restaurant id are always copied from the favourite. The location
        // depends on how the country describes delivery areas.
        favouriteCountryCodeToParse = favorite.getCountry();

        restaurantIdToParse = favorite.getId();
        String postcode = favorite.getPostcode();

        // Polygon-only countries get a coordinate-based location built from the favourite's
        // latitude and longitude.
        if (CountryConfigurationsKt.isPolygonOnly(viewModel.getCountry())) {
            locationFromIntent = new LatLonRestaurantListLocation(
                    favorite.getCurrentFormattedAddress(),
                    favorite.getPostcode(),
                    favorite.getLatitude(),
                    favorite.getLongitude()
            );
        } else {
            DeliveryArea deliveryArea = favorite.getDeliveryArea();
            // A favourite without a delivery area leaves locationFromIntent unchanged in
            // non-polygon countries.
            if (deliveryArea != null) {
                String deliveryAreaId = deliveryArea.getId();
                // If the delivery area id matches the country's lenient postcode pattern, a
                // postcode location is built. Otherwise the id is treated as a subarea.
                if (viewModel.getCountry().getLenientPostcodeRegex().matches(deliveryAreaId)) {
                    locationFromIntent = new PostcodeRestaurantListLocation(
                            favorite.getCurrentFormattedAddress(),
                            postcode,
                            favorite.getLatitude(),
                            favorite.getLongitude()
                    );
                } else {
                    locationFromIntent = new SubareaRestaurantListLocation(
                            deliveryAreaId,
                            favorite.getCurrentFormattedAddress(),
                            favorite.getPostcode()
                    );
                }
            }
        }
    }

    public void showConnectionError() {
            TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);
            AlertDialogExtensionsKt.setConnectionErrorMessage(dialog);
            // Dismissing this dialog reports DIALOG_CALLBACK_CONNECTION_ERROR to onDialogResult.
            dialog.setDismissCallback(DIALOG_CALLBACK_CONNECTION_ERROR);
            AlertDialogExtensionsKt.setOkButtonAsPositive(dialog);
            dialog.show();
    }

    @Override
    public void onDialogResult(int callback, Bundle intentExtras) {
        // The base class handles the callback first, and every case here runs after it.
        super.onDialogResult(callback, intentExtras);

        switch (callback) {
            // Code 1 removes a single recent search, whose text arrives under
            // "recentSearchTextBundleKey". Code 2 clears all of them.
            case 1:
                String text = null;
                if (intentExtras != null) {
                    text = intentExtras.getString("recentSearchTextBundleKey");
                }

                if (text != null) {
                    content.removeRecentSearch(text);
                }
                break;
            case 2:
                content.clearRecentSearches();
                break;
            case DIALOG_CALLBACK_CONNECTION_ERROR:
                // The dialog only acts while the country list is still missing. Offline, the
                // activity finishes. Online, restartApp goes to the splash screen only when no
                // current country is set.
                if (configRepository.getCountryList().getValue() == null) {
                    if (Dataset.isOnline(this)) {
                        restartApp();
                    } else {
                        finish();
                    }
                }
                break;
            case DIALOG_CALLBACK_RESTART_APP:
                restartApp();
                break;
            case DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT:
                TakeawayLog.log(
                        "User approves; switch to delivery method and open favorite/shortcut or reorder"
                );

                OrderMode orderMode = null;
                String restaurantId = null;

                if (intentExtras != null) {
                    orderMode = (OrderMode) intentExtras.getSerializable(INTENT_ORDERMODE);
                    restaurantId = intentExtras.getString(DIALOG_DATA_RESTAURANT_ID);
                }

                // Both values are needed. The order mode is switched before selecting, so the
                // restaurant opens in the mode the user approved.
                if (orderMode != null && restaurantId != null) {
                    // The single-argument overload keeps the view model's current order flow.
                    setOrderMode(orderMode);
                    selectRestaurant(restaurantId);
                }

                break;
            case DIALOG_CALLBACK_DEEP_LINK_CHANGE_COUNTRY:
                switchCountry(intentExtras);
                break;
            case DIALOG_CALLBACK_DEEP_LINK_CANCEL_COUNTRY_CHANGE:
                resetDeeplinkToMenu();
                break;
            default:
                break;
        }
    }

    private void switchCountry(Bundle intentExtras) {
        if(intentExtras != null) {
            String country = intentExtras.getString(INTENT_COUNTRY);
            // The country from the dialog bundle becomes current, and the view model is asked to
            // refresh and to use delivery mode.
            configRepository.changeCountry(country);
            viewModel.onCountryChanged(true);
            viewModel.setOrderMode(OrderMode.DELIVERY);
            if(getIntent() != null) {
                // The empty intent carries no target of its own.
                // The call reruns deep link handling after the country change.
                onNewIntent(new Intent(this, RestaurantListActivity.class));
            }
        }
    }


    private void updateRestaurantList(RestaurantList restaurants) {
        TakeawayLog.log("Restaurant List - get restaurants WS success");

        // Missing coordinates count as 0. Distances are added only when both latitude and
        // longitude are non-zero, so latitude 52.1 with a null longitude gives no distances.
        Location selectedLocation = new Location("manual");
        SelectedLocation tempSelectedLocation = selectedLocationRepository.getSelectedLocation();

        if (tempSelectedLocation != null) {
            selectedLocation.setLatitude(
                    tempSelectedLocation.getLatitude() != null ?
                    tempSelectedLocation.getLatitude() :
                    0
            );
            selectedLocation.setLongitude(
                    tempSelectedLocation.getLongitude() != null ?
                    tempSelectedLocation.getLongitude() :
                    0
            );

            if (selectedLocation.getLatitude() != 0 && selectedLocation.getLongitude() != 0) {
                restaurants = restaurants.withDistance(selectedLocation);
            }
        }

        // The view model is brought in line with the dataset's order mode before the pending
        // restaurant is checked against it.
        viewModel.setOrderMode(dataset.getOrderMode());

        // Matching runs only when there is a non-empty list and a pending id. The loop stops at
        // the first restaurant whose id or slug equals that id.
        if (restaurants != null && !restaurants.isEmpty() && restaurantIdToParse != null) {
            boolean found = false;

            for (RestaurantListItem currentRestaurant : restaurants) {
                if (
                        currentRestaurant.getId().equals(restaurantIdToParse) ||
                        currentRestaurant.getSlug().equals(restaurantIdToParse)
                ) {
                    found = true;

                    // The restaurant opens directly when its order mode passes isOneOf against
                    // DELIVERY_AND_PICKUP and the current dataset mode.
                    if (
                            currentRestaurant
                                    .getOrderMode()
                                    .isOneOf(OrderMode.DELIVERY_AND_PICKUP, dataset.getOrderMode())
                    ) {
                        selectRestaurant(currentRestaurant.getId());
                    } else {
                        // show not available in current ordermode dialog
                        String dialogErrorMessageParsed;
                        // Title, message and button name the other mode. In PICKUP mode the title
                        // is "delivery_only", the message "pickup_restaurant_unavailable" and the
                        // button label comes from "delivery".
                        String dialogErrorMessageTextId = dataset.getOrderMode() ==
                                                          OrderMode.PICKUP ?
                                                          "delivery_only" :
                                                          "pickup_only";

                        dialogErrorMessageParsed = dataset.getOrderMode() == OrderMode.PICKUP ?
                                "pickup_restaurant_unavailable" :
                                "delivery_restaurant_unavailable";

                        String dialogErrorMessageText =
                                TextProvider.get(
                                        "restaurants",
                                        "restaurant",
                                        dialogErrorMessageParsed
                                )
                                .replace("$restaurant", currentRestaurant.getName());

                        String dialogConfirmButton =
                                TextProvider.get(
                                        "takeaway",
                                        "header",
                                        dataset.getOrderMode() == OrderMode.PICKUP ?
                                                "delivery" :
                                                "pickup"
                                );

                        // The mode name is lowercased before going into the button text, except
                        // when the language is German.
                        if(configRepository.getCurrentLanguage() != Language.DE) {
                            dialogConfirmButton = dialogConfirmButton.toLowerCase();
                        }

                        dialogConfirmButton =
                                TextProvider.get("basket", "switch_order_mode", "button_confirm").replace(
                                        "$ordermode",
                                        dialogConfirmButton
                                );

                        TakeawayAlertDialog dialog = new TakeawayAlertDialog(this);

                        dialog.setTitle("restaurants", "restaurant", dialogErrorMessageTextId);
                        dialog.setMessage(dialogErrorMessageText);
                        AlertDialogExtensionsKt.setCancelButtonAsNegative(dialog);
                        Bundle ordermodeBundle = new Bundle();
                        ordermodeBundle.putString(
                                DIALOG_DATA_RESTAURANT_ID,
                                currentRestaurant.getId()
                        );
                        // The mode to switch to is PICKUP when the current mode is DELIVERY, and
                        // DELIVERY for any other mode, including PICKUP and DINE_IN.
                        ordermodeBundle.putSerializable(
                                INTENT_ORDERMODE,
                                dataset.getOrderMode() == OrderMode.DELIVERY ?
                                OrderMode.PICKUP :
                                OrderMode.DELIVERY
                        );
                        // Confirming returns the restaurant id and target mode to onDialogResult
                        // under code 93.
                        dialog.setPositiveButton(
                                dialogConfirmButton,
                                DIALOG_CALLBACK_SWITCH_ORDERMODE_AND_SELECT_RESTAURANT,
                                ordermodeBundle
                        );
                        dialog.show();

                        TakeawayLog.log(
                                "Selected restaurant not available for current ordering mode." +
                                "Show error popup."
                        );
                    }

                    break;
                }
            }

            if (!found) {
                // For a reorder, a toast is shown and only the order list is cleared. Otherwise
                // the id is cleared and the unavailable dialog appears.
                if (orderListToParse != null) {
                    // show not found dialog
                    Toast.makeText(
                                 this,
                                 getString(
                                         R.string.restaurant_page,
                                         R.string.restaurant_section,
                                         R.string.restaurant_not_found
                                 ),
                                 Toast.LENGTH_SHORT
                         )
                         .show();
                    orderListToParse = null;
                } else if (restaurantIdToParse != null) {
                    restaurantIdToParse = null;
                    showDeeplinkRestaurantUnavailableDialog();
                }

                // The list becomes clickable again, having been made unclickable when the load
                // started.
                if (content != null) {
                    content.setClickable(true);
                }
            }
        }
    }

    @Override
    public void onDatasetLoaded() {
        super.onDatasetLoaded();

        // The content refreshes its signed-in state, and the idling resource is released so tests
        // can continue.
        content.notifyAuthenticationStatusChanged();
        restartIdlingResource.unlock();
    }

    public void launchCustomerSupport() {
        content.startCustomerSupport();
    }

    @Override
    public void logoutUser() {
        super.logoutUser();
        content.notifyAuthenticationStatusChanged();
    }

    public void selectRestaurantFromSearch(String restaurantIdentifier, String dishID) {
        // The search result is looked up among the currently filtered restaurants. When it is not
        // found, the pending id is dropped and a dialog explains that the restaurant is
        // unavailable at the current location.
        RestaurantListItem currentRestaurant =
                viewModel.getRestaurantListItemFromFilteredRestaurants(restaurantIdentifier);

        if (currentRestaurant == null) {
            restaurantIdToParse = null;

            // The dialog is kept in restaurantUnavailableDialog, so a later deep-link load can
            // dismiss it.
            restaurantUnavailableDialog = new TakeawayAlertDialog(this)
                    .setMessage("restaurants", "restaurant", "not_available_current_location")
                    .setPositiveButton("takeaway", "dialog", "confirm_dialog");

            restaurantUnavailableDialog.show();
        } else {
            TakeawayLog.log("Restaurant List - restaurant selected from search: " +
                            currentRestaurant.getName());
            setSelectedRestaurant(currentRestaurant, dishID);
        }
    }

    public void selectRestaurant(String restaurantUrl) {
        // Unlike search, this lookup covers all restaurants, not only the filtered ones.
        RestaurantListItem currentRestaurant =
                viewModel.getRestaurantListItemFromAllRestaurants(restaurantUrl);

        TakeawayLog.log("Restaurant List - restaurant selected: " + currentRestaurant.getName());

        // In DINE_IN mode, a restaurant whose pickup status is PREORDER switches the activity to
        // PICKUP with the regular flow before its menu opens.
        if(dataset.getOrderMode() == OrderMode.DINE_IN && currentRestaurant.getPickupOpeningStatus() == OpeningStatus.PREORDER) {
            setOrderMode(OrderMode.PICKUP, OrderFlow.REGULAR);
        }

        setSelectedRestaurant(currentRestaurant, null);
    }

    public void setSelectedRestaurant(RestaurantListItem currentRestaurant, String dishID) {
        TakeawayLog.log("Open restaurant menu screen.");

        String orderToReorder = null;
        // The order list is only handed to the menu when the pending id equals this restaurant's
        // id. Any other selection opens a plain menu.
        if (
                orderListToParse != null &&
                orderListToParse.length() > 0 &&
                restaurantIdToParse != null &&
                restaurantIdToParse.equals(currentRestaurant.getId())
        ) {
            orderToReorder = orderListToParse;
        }

        // Tracking data (order mode, rank, total and open counts) is stored before the menu screen
        // starts.
        trackingRestaurantRepository.setTrackingRestaurant(
                currentRestaurant.toTrackingRestaurant(
                        dataset.getOrderMode(),
                        viewModel.getRestaurantRank(currentRestaurant.getId()),
                        viewModel.getRestaurantCount(),
                        viewModel.getOpenRestaurantCount()
                )
        );

        Intent intent = MenuCardActivity.starterIntent(
                this,
                currentRestaurant.getId(),
                TextUtils.join(",", currentRestaurant.getCuisineIds()),
                orderToReorder,
                currentRestaurant.getName(),
                currentRestaurant.getLogoImageUrl(),
                currentRestaurant.getRating(),
                currentRestaurant.getRatingCount(),
                dishID,
                currentRestaurant.getPartnerType(),
                currentRestaurant.getHasTelleNia()
        );

        // The pending target is cleared before launching, so the next list emission does not open
        // the same menu again.
        orderListToParse = null;
        restaurantIdToParse = null;
        content.setClickable(true);
        // The menu is started for a result, and the slide-left transition is applied right after
        // startActivityForResult.
        startActivityForResult(intent, 669);
        ActivityTransitionsKt.transitionExitSlideLeftEnterSlideLeft(this);
    }

    @Override
    public void setOrderMode(OrderMode mode) {
        // The single-argument overload keeps the view model's current order flow and delegates to
        // the two-argument form.
        setOrderMode(mode, viewModel.getOrderFlow());
    }

    public void setOrderMode(OrderMode mode, OrderFlow orderFlow) {
        // The base class applies the mode, switchOrderMode applies the mode together with the
        // flow, and then the view model is updated.
        super.setOrderMode(mode);
        switchOrderMode(mode, orderFlow);

        viewModel.setOrderMode(mode);
    }

    @Override
    public void onShowMapAnimationEnd() {
        super.onShowMapAnimationEnd();
        // After the map animation ends, the map is redrawn from the cuisine-filtered list, not
        // from the full list.
        content.setMapView(viewModel.getCuisineFilteredRestaurants().getValue(), false, false);
    }

    public boolean isDrawerOpen() {
        // Reports whether the drawer on the start edge is open.
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    @Override
    public void onCountryChanged(boolean needsRefresh) {
        viewModel.onCountryChanged(needsRefresh);
    }

    public void notifyFavouriteChanged() {
        content.notifyFavoritesChanged();
    }

    private void isDeepLinkRedirection() {
        // An app-link redirect while the app is running drops the stored deep link and closes this
        // instance.
        if (getIntent().getBooleanExtra("app_link_redirection_app_running", false)) {
            deepLinkRepository.clearDeepLink();
            finish();
        }

        // Both loyalty flags drop the deep link and open the loyalty screen. Only the app-running
        // flag also finishes, so on a fresh launch this activity stays beneath it.
        if (getIntent().getBooleanExtra("loyalty_shop_redirection_app_running", false) ||
            getIntent().getBooleanExtra("loyalty_shop_redirection_fresh_launch", false)) {
            deepLinkRepository.clearDeepLink();
            openLoyaltyShopIfExists();

            if (getIntent().getBooleanExtra("loyalty_shop_redirection_app_running", false)) {
                finish();
            }
        }
    }

    public void onLanguageChanged() {
        viewModel.onLanguageChanged();
    }

    @Override
    public String getPageTag() {
        // The same tag is also passed to setCrashlyticsTracking in onResume.
        return "Service";
    }
}
