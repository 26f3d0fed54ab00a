/*
 * Fans each app event out to up to three tracking sinks: Adjust events built from a token resource
 * with optional callback and partner parameters, Facebook app events whose content type depends on
 * whether the device is a tablet, and Google Tag Manager data-layer pushes made through the
 * GTMService singleton. Public track methods choose the sinks and build the payload, while private
 * helpers turn string resource ids into tokens and labels and build the data-layer maps. The class
 * holds no mutable state; user, country and device details are read from the Dataset singleton at
 * call time, and Dataset is also handed to the SDKs as their Context. GTM pushes made before the
 * container loads are queued by GTMService, while Adjust calls go through the SDK that
 * createAdjustConfiguration starts.
 */
package com.telvinor.android;

import android.os.Bundle;
import android.util.Pair;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tagmanager.DataLayer;
import com.telvinor.android.data.Dataset;
import com.telvinor.android.data.Order;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * Class representing a simple wrapper around the different ways events should be
 * sent to different tracking tools.
 *
 */
public final class EventTrackerManager {

    // Custom Dimensions
    private static final String UID = "uid";
    /**
     * Keys of the screen data-layer maps built by createDataLayerPage; screenName holds one of the
     * screen-name constants below.
     */
    private static final String SITE_CODE = "sitecode";
    private static final String SCREEN_NAME = "screenName";
    private static final String APP_VERSION = "releaseVersion";
    private static final String COUNTRY_CODE = "countrycode";
    /**
     * Used only as the GTM event name pushed by trackGtmMapToggleEvent, never as a map key.
     */
    private static final String HAS_SEARCHED = "hasSearched";
    /**
     * Present only in the two-argument createDataLayerPage map, so only trackRestaurantListPage
     * reports it.
     */
    private static final String SEARCH_LOCATION = "searchLocation";

    // TRANSACTION
    private static final String TRANSACTION_ID = "transactionId";
    /**
     * Transaction keys filled by createDataLayerOrder; that map is pushed with flush, so
     * GTMService sets every one of them to null right after the event.
     */
    private static final String TRANSACTION_TOTAL = "transactionTotal";
    private static final String TRANSACTION_AFFILIATION = "transactionAffiliation";
    /**
     * Always written with a null value.
     */
    private static final String TRANSACTION_TAX = "transactionTax";
    private static final String TRANSACTION_SHIPPING = "transactionShipping";
    private static final String TRANSACTION_PRODUCTS = "transactionProducts";

    /**
     * Shared by the delivery switch, map toggle and transaction maps, each of which stores
     * Delivery or Pickup under it.
     */
    private static final String DELIVERY_TYPE = "deliveryType";
    private static final String SEARCH_VIEW_TYPE = "searchViewType";
    /**
     * Event name for trackGtmLocationChanged, the only public trackGtm helper.
     */
    private static final String HAS_CHANGED_LOCATION = "hasChangedLocation";

    // Screen Names
    private static final String DELIVERY = "Delivery";
    private static final String PICKUP = "Pickup";
    /**
     * Screen names written under screenName: SERVICE is sent by trackRestaurantListPage, CHECKOUT
     * by trackContactPage and SUCCESS by trackOrderOverviewPage.
     */
    public static final String SERVICE = "Service";
    public static final String MENU = "Menu";
    public static final String BASKET = "Basket";
    public static final String CHECKOUT = "Checkout";
    public static final String SUCCESS = "Success";
    /**
     * Stored unchanged under searchViewType when passed as viewType to trackMapToggle.
     */
    public static final String SEARCH_VIEW_TYPE_MAP = "map";
    public static final String SEARCH_VIEW_TYPE_LIST = "list";

    // SWIPE OR CLICK
    private static final String OPEN_METHOD = "openMethod";
    /**
     * GTM event names; each is pushed by a helper below, and none is used as a data-layer key.
     */
    private static final String OPEN_SIDE_MENU = "hasOpenedSidePanel";
    private static final String HAS_USED_SORTING = "hasUsedSortByFilter";
    private static final String HAS_KEYWORD_SEARCHED = "hasKeywordSearched";
    /**
     * Values that trackOpenSideMenu stores unchanged under openMethod.
     */
    public static final String OPEN_SIDE_MENU_SWIPE = "swipe";
    public static final String OPEN_SIDE_MENU_CLICK = "click";
    private static final String ADD_TO_FAVORITE = "restaurantAddToFavorites";
    private static final String HAS_VIEWED_AA = "hasViewedAA";
    private static final String HAS_VIEWED_REVIEW_TAB = "hasViewedRestaurantReviews";
    private static final String REMOVE_FROM_FAVORITE = "restaurantRemoveFromFavorites";
    private static final String HAS_SELECTED_CATEGORY = "hasSelectedCategory";
    private static final String HAS_VIEWED_DISCOUNT_TAB = "hasViewedRestaurantDiscounts";
    private static final String HAS_VIEWED_INFO_TAB = "hasViewedRestaurantInfo";
    private static final String HAS_SWITCHED_LANGUAGE = "hasSwitchedLanguage";
    private static final String HAS_VIEWED_INFO = "hasViewedInfo";
    private static final String HAS_VIEWED_ORDERHISTORY = "hasViewedOrderHistory";
    private static final String HAS_VIEWED_SETTINGS = "hasViewedSettings";
    private static final String HAS_SWITCHED_COUNTRY = "hasSwitchedCountry";
    private static final String HAS_SWITCHED_DELIVERY_TYPE = "hasSwitchedDeliveryType";
    private static final String HAS_VIEWED_BONUS_SHOP = "hasViewedBonusShop";

    // Login
    private static final String LOGIN_EVENT_NAME = "hasLoggedIn";
    /**
     * Data-layer key for the auth mode; the login event is pushed with flush, so authMethod is set
     * to null right after.
     */
    private static final String LOGIN_MODE_KEY = "authMethod";
    public static final String AUTH_MODE_FACEBOOK = "facebook";
    public static final String AUTH_MODE_EMAIL = "email";

    // Order ID
    private static final String ORDER_ID = "orderid";
    /**
     * Adjust callback parameter key that carries the combined item count from
     * trackOrderItemQuantity.
     */
    private static final String UNI_QUANTITY = "uni_quantity";

    // Variables for custom dimension of GTM
    private static final String SCREEN_VISIBLE = "screenVisible";
    /**
     * Used only as an Adjust callback parameter key, in trackRestaurantListPage and
     * trackTransaction, never in a data-layer map.
     */
    private static final String ACTION_VALUE = "actionValue";
    /**
     * Keys for the order id and the cid in the transaction data-layer map.
     */
    private static final String TRANSACTION_CID = "TRANSACTION_CID";
    private static final String TRANSACTION_OID = "TRANSACTION_OID";
    private static final String TRANSACTION_CURRENCY = "transactionCurrency";
    /**
     * Holds the string 1 or 0 rather than a boolean.
     */
    private static final String IS_REORDER = "isReorder";

    // GTM Event Names
    private static final String TRANSACTION = "transaction";

    /**
     * Tracks the restaurant list screen on all three sinks: an Adjust event with the location as
     * actionValue, a Facebook content view, and a screen push whose map also carries
     * searchLocation.
     */
    public static void trackRestaurantListPage(String searchLocation) {
        HashMap<String, String> parameters = new HashMap<>();

        String location = "";
        // Null and empty both become the empty string, so Adjust and GTM never get a null
        // location; for example, null gives actionValue "".
        if (searchLocation == null || searchLocation.isEmpty()) {
            location = "";
        } else {
            location = searchLocation;
        }
        parameters.put(ACTION_VALUE, location);

        // Send Adjust event
        sendAdjustEvent(parameters, R.string.adjust_service);

        // Send FB event
        sendFacebookTrackingEvent(R.string.fb_restaurant_list_tablet, R.string.fb_restaurant_list_phone);

        // Create dataLayer
        final Map<String, Object> dataLayer = createDataLayerPage(SERVICE, location);

        // Push the event to the data layer
        trackGtmScreenEvent(dataLayer);
    }

    /**
     * Same three-sink pattern as the list page, with no Adjust parameters and the one-argument
     * page map.
     */
    public static void trackMenuCardPage() {
        // Send Adjust event
        sendAdjustEvent(null, R.string.adjust_menu);

        // Send FB event
        sendFacebookTrackingEvent(R.string.fb_menucard_tablet, R.string.fb_menucard_phone);

        // Create dataLayer
        final Map<String, Object> dataLayer = createDataLayerPage(MENU);

        // Push the event to the data layer
        trackGtmScreenEvent(dataLayer);
    }

    public static void trackBasketPage() {
        // Send Adjust event
        sendAdjustEvent(null, R.string.adjust_basket);

        // Send FB event
        sendFacebookTrackingEvent(R.string.fb_basket_tablet, R.string.fb_basket_phone);

        // Create dataLayer
        final Map<String, Object> dataLayer = createDataLayerPage(BASKET);

        // Push the event to the data layer
        trackGtmScreenEvent(dataLayer);
    }

    /**
     * GTM receives the Checkout screen name, while Adjust and Facebook get the contact resource
     * ids.
     */
    public static void trackContactPage() {
        // Send Adjust event
        sendAdjustEvent(null, R.string.adjust_contact);

        // Send FB event
        sendFacebookTrackingEvent(R.string.fb_contact_tablet, R.string.fb_contact_phone);

        // Create dataLayer
        final Map<String, Object> dataLayer = createDataLayerPage(CHECKOUT);

        // Push the event to the data layer
        trackGtmScreenEvent(dataLayer);
    }

    /**
     * Only GTM is told about the success screen; Adjust and Facebook are not called.
     */
    public static void trackOrderOverviewPage() {
        // Create dataLayer
        final Map<String, Object> dataLayer = createDataLayerPage(SUCCESS);

        // Push the event to the data layer
        trackGtmScreenEvent(dataLayer);
    }


    /**
     * Maps the numeric type to a label and pushes hasSwitchedDeliveryType with flush, so
     * deliveryType is set to null in the data layer right after; for example, 2 gives deliveryType
     * Pickup.
     */
    public static void trackPickupDeliverySwitch(int deliveryType) {
        Map<String, Object> dataLayer;

        // 1 stands for delivery, anything else for pickup
        if (deliveryType == 1) {
            dataLayer = createDataLayerDeliveryPickup(DELIVERY);
        } else {
            dataLayer = createDataLayerDeliveryPickup(PICKUP);
        }

        trackGtmPickupDeliverySwitch(dataLayer);

    }

    /**
     * activity must not be null, because equals is called on it.
     */
    public static void trackBraneNex(String activity, String locationName) {
        // The country-switch event is pushed first, without flush, whatever the activity.
        trackGtmBraneNexEvent();

        // Only this activity name also triggers full list-page tracking, which reuses locationName
        // as the search location.
        if (activity.equals("RestaurantListActivity")) {
            trackRestaurantListPage(locationName);
        }

    }

    /**
     * Pushes directly with flush, so openMethod is set for this event only and set to null by the
     * second push.
     */
    public static void trackOpenSideMenu(String openMethod) {
        // Create dataLayer
        final Map<String, Object> dataLayer = createDataLayerOpenSideMenu(openMethod);

        // Push the event to the data layer
        GTMService.getInstance(getDataset()).pushEvent(OPEN_SIDE_MENU, dataLayer, true);
    }

    /**
     * Works like trackOpenSideMenu but for the login event; authMode is stored under authMethod.
     */
    public static void trackLogin(String authMode) {
        // Create dataLayer
        final Map<String, Object> dataLayer = createDataLayerLogin(authMode);

        // Push the event to the data layer
        GTMService.getInstance(getDataset()).pushEvent(LOGIN_EVENT_NAME, dataLayer, true);
    }

    /**
     * This method and the one-line methods after it each delegate to a private trackGtm helper
     * that pushes a named event with an empty map; for the helpers that flush, the second push is
     * just another empty map.
     */
    public static void trackLanguageSwitch() {
        // Push the event to the data layer
        trackGtmLanguageSwitchEvent();
    }

    public static void trackBonusShop() {
        // Push the event to the data layer
        trackGtmBonusShop();
    }

    public static void trackSettings() {
        // Push the event to the data layer
        trackGtmSettingsEvent();
    }

    public static void trackOrderHistory() {
        // Push the event to the data layer
        trackGtmOrderHistoryEvent();
    }

    public static void trackInfo() {
        // Push the event to the data layer
        trackGtmInfoEvent();
    }

    public static void trackInfoTab() {
        // Push the event to the data layer
        trackGtmInfoTabEvent();
    }

    public static void trackReviewTab() {
        // Push the event to the data layer
        trackGtmReviewTabEvent();
    }

    public static void trackDiscountTab() {
        // Push the event to the data layer
        trackGtmDealsTabEvent();
    }

    public static void trackAA() {
        // Push the event to the data layer
        trackGtmAA();
    }

    /**
     * Example: deliveryType 1 with viewType map gives {searchViewType: map, deliveryType:
     * Delivery}, pushed as hasSearched with flush.
     */
    public static void trackMapToggle(int deliveryType, String viewType) {
        // Create dataLayer
        final Map<String, Object> dataLayer;

        // 1 stands for delivery, anything else for pickup
        if (deliveryType == 1) {
            dataLayer = createDataLayerMap(DELIVERY, viewType);
        } else {
            dataLayer = createDataLayerMap(PICKUP, viewType);
        }

        // Push the event to the data layer
        trackGtmMapToggleEvent(dataLayer);
    }

    public static void trackKeywordSearch() {
        trackGtmKeywordSearch();
    }

    public static void trackMenuCategories() {
        trackGtmMenuCategories();
    }

    public static void trackSortingRestaurantList() {
        trackGtmSortingRestaurantList();
    }

    /**
     * true pushes restaurantAddToFavorites and false pushes restaurantRemoveFromFavorites, neither
     * with flush.
     */
    public static void trackFavoriteRestaurant(boolean isAddToFavorite) {
        if (isAddToFavorite) {
            trackGtmFavoriteRestaurant();
        } else {
            trackGtmUnFavoriteRestaurant();
        }
    }

    /**
     * Every sink reads its context, strings and user state through this singleton at call time, so
     * each event reflects the state at the moment it is sent.
     */
    private static Dataset getDataset() {
        return Dataset.instance();
    }

    // Track Transaction
    public static void trackTransaction(boolean isPickup, Order orderResponse, BigDecimal total, BigDecimal shipping,
                                        String currencyCode, ArrayList<Map<String, String>> listProd, boolean isReorder) {
        // create the transaction hit
        HashMap<String, String> parameters = new HashMap<>();
        // Reports an order to Adjust (a sale event, plus a pickup event), GTM (a transaction push
        // with flush) and Facebook (a purchase). total, shipping and orderResponse are
        // dereferenced before anything is sent, so a null in any of them throws and nothing is
        // tracked.
        parameters.put("total", total.toString());
        parameters.put("shipping", shipping.toString());
        // Joins order number, order id and cid with a comma and space; for example, 12, 34 and 56
        // give "12, 34, 56".
        parameters.put(ACTION_VALUE, orderResponse.getOrderNumber() + ", " + orderResponse.getOrderId() + ", " +
                orderResponse.getCid());

        if (parameters.get(ACTION_VALUE) != null && !parameters.get(ACTION_VALUE).isEmpty()) {

            // Pass the order number to Adjust as partner parameter
            Pair<String, String> orderId = new Pair<>(ORDER_ID, orderResponse.getOrderNumber());

            // The order number goes to Adjust as a partner parameter, which is only attached
            // because parameters is non-null here (see trackAdjustEvent).
            sendAdjustEvent(parameters, R.string.adjust_sale, orderId);

            // Pickup orders get a second Adjust event with no parameters; its token is chosen by
            // device form factor.
            if (isPickup) {
                sendAdjustEvent(null, getDataset().isTablet() ? R.string.adjust_pickup_order_tablet : R.string.adjust_pickup_order_phone);
            }

        }

        // The GTM map is built from the same inputs; see createDataLayerOrder for how the delivery
        // method is mapped.
        final Map<String, Object> dataLayer = createDataLayerOrder(orderResponse, total, shipping, currencyCode, listProd,
                isReorder);

        trackGtmTransactionEvent(dataLayer);

        //Send the purchase event also to facebook
        Currency currency = Currency.getInstance(currencyCode);
        // Currency.getInstance, just above, throws for a null code or one that is not ISO 4217,
        // after Adjust and GTM have already been sent; the Facebook content type reuses the
        // contact-page strings.
        sendFacebookTrackingPurchase(R.string.fb_contact_tablet, R.string.fb_contact_phone, total, currency);
    }

    /**
     * Sends the sum of both counts as a decimal string; for example, 2 products and 3 options give
     * uni_quantity "5". The int addition wraps on overflow.
     */
    public static void trackOrderItemQuantity(int productQuantity, int optionsQuantity) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put(UNI_QUANTITY, "" + (productQuantity + optionsQuantity));

        sendAdjustEvent(parameters, R.string.adjust_uni_quantity);
    }

    /**
     * An empty map gives an event with no callback parameters, the same result as passing null.
     */
    public static void trackAccengageMessage() {
        HashMap<String, String> parameters = new HashMap<>();
        sendAdjustEvent(parameters, R.string.adjust_open_accengage);
    }

    /**
     * Overload without a partner parameter.
     */
    private static void sendAdjustEvent(HashMap<String, String> parameters, int adjust_token_id) {
        sendAdjustEvent(parameters, adjust_token_id, null);
    }

    private static void sendAdjustEvent(HashMap<String, String> parameters, int adjust_token_id, Pair<String,
            String> partnerParameter) {
        // Resolves the token resource id to its string through Dataset before building the event.
        trackAdjustEvent(getDataset().getString(adjust_token_id), parameters, partnerParameter);
    }

    /**
     * Tablets get the tablet string as fb_content_type and all other devices get the phone string.
     */
    private static Bundle createFbParameters(int tabletStringID, int phoneStringID) {
        Bundle params = new Bundle();
        params.putString("fb_content_type",
                getDataset().isTablet() ? getDataset().getString(tabletStringID) : getDataset().getString(phoneStringID));
        return params;
    }

    /**
     * Creates a new logger for every event, bound to the Dataset context and the app id resource,
     * and logs a standard content-view event.
     */
    private static void sendFacebookTrackingEvent(int tabletStringID, int phoneStringID) {
        AppEventsLogger logger = AppEventsLogger.newLogger(getDataset(), getDataset().getString(R.string.fb_app_id));
        logger.logEvent("fb_mobile_content_view", createFbParameters(tabletStringID, phoneStringID));
    }

    /**
     * Logs total and currency as a purchase with the same content-type bundle as the content
     * views.
     */
    private static void sendFacebookTrackingPurchase(int tabletStringID, int phoneStringID, BigDecimal total, Currency currency) {
        AppEventsLogger logger = AppEventsLogger.newLogger(getDataset(), getDataset().getString(R.string.fb_app_id));
        logger.logPurchase(total, currency, createFbParameters(tabletStringID, phoneStringID));
    }

    /**
     * Callback parameters are copied one by one. The partner parameter is only added inside the
     * non-null check, so a partner parameter passed with null callback parameters is dropped.
     */
    private static void trackAdjustEvent(String adjustToken, HashMap<String, String> hashMap, Pair<String,
            String> partnerParameter) {

        AdjustEvent adjustEvent = new AdjustEvent(adjustToken);

        if (hashMap != null) {
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                adjustEvent.addCallbackParameter(entry.getKey(), entry.getValue());
            }

            if (partnerParameter != null) {
                adjustEvent.addPartnerParameter(partnerParameter.first, partnerParameter.second);
            }

        }

        // The event is tracked even when it has no parameters.
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * DataLayer.mapOf takes alternating keys and values. uid is set only when user info and its id
     * exist and the user is logged in, otherwise null. Site code and country code come from the
     * current country, or, when none is set, from the form-factor and default resource strings.
     * The app version is a fixed literal here and in the overload below.
     */
    private static Map<String, Object> createDataLayerPage(String screen) {
        return DataLayer.mapOf(
                UID, getDataset().getUserInfo() != null &&
                        getDataset().getUserInfo().getId() != null &&
                        getDataset().getUserInfo().isLoggedIn() ? getDataset().getUserInfo().getId() : null,
                APP_VERSION, "4.21.2",
                SCREEN_NAME, screen,
                SITE_CODE, (getDataset().getCurrentCountry() == null ? getSiteCode() : getDataset().getCurrentCountry().getSitecode()),
                COUNTRY_CODE, (getDataset().getCurrentCountry() == null ? getDataset().getApplicationContext().getString(R.string.defaultCountryCode) : getDataset().getCurrentCountry().getCountryInternalCode())
        );
    }

    /**
     * Identical to the one-argument overload plus searchLocation, so any change to the shared keys
     * has to be made in both.
     */
    private static Map<String, Object> createDataLayerPage(String screen, String searchLocation) {
        return DataLayer.mapOf(
                UID, getDataset().getUserInfo() != null &&
                        getDataset().getUserInfo().getId() != null &&
                        getDataset().getUserInfo().isLoggedIn() ? getDataset().getUserInfo().getId() : null,
                APP_VERSION, "4.21.2",
                SCREEN_NAME, screen,
                SITE_CODE, (getDataset().getCurrentCountry() == null ? getSiteCode() : getDataset().getCurrentCountry().getSitecode()),
                SEARCH_LOCATION, searchLocation,
                COUNTRY_CODE, (getDataset().getCurrentCountry() == null ? getDataset().getApplicationContext().getString(R.string.defaultCountryCode) : getDataset().getCurrentCountry().getCountryInternalCode())
        );
    }

    /**
     * Fallback site code used when no country is selected, chosen by form factor.
     */
    private static String getSiteCode() {
        if (getDataset().isTablet()) {
            return getDataset().getApplicationContext().getString(R.string.sitecode_tablet);
        } else {
            return getDataset().getApplicationContext().getString(R.string.sitecode_phone);
        }
    }

    private static Map<String, Object> createDataLayerDeliveryPickup(String deliveryPickup) {
        return DataLayer.mapOf(
                DELIVERY_TYPE, deliveryPickup
        );
    }

    /**
     * A delivery method of "0" maps to Delivery and any other value to Pickup, unlike the int
     * convention in trackPickupDeliverySwitch where 1 means delivery. Amounts are stored as
     * BigDecimal.toString strings and isReorder as "1" or "0".
     */
    private static Map<String, Object> createDataLayerOrder(Order order, BigDecimal total, BigDecimal shipping, String currencyCode, ArrayList<Map<String, String>> listProd, boolean isReorder) {
        return DataLayer.mapOf(
                TRANSACTION_ID, (order == null ? null : order.getOrderNumber()),
                TRANSACTION_TOTAL, total.toString(),
                TRANSACTION_AFFILIATION, order.getRestaurant().getId(),
                DELIVERY_TYPE, (order == null ? null : (order.getDeliveryMethod().equals("0") ? DELIVERY :
                        PICKUP)),
                TRANSACTION_TAX, null,
                TRANSACTION_SHIPPING, shipping.toString(),
                TRANSACTION_CURRENCY, currencyCode,
                TRANSACTION_PRODUCTS, listProd,
                TRANSACTION_OID, order.getOrderId(),
                TRANSACTION_CID, order.getCid(),
                IS_REORDER, isReorder ? "1" : "0"
        );
    }

    private static Map<String, Object> createDataLayerLogin(String loginMode) {
        return DataLayer.mapOf(
                LOGIN_MODE_KEY, loginMode
        );
    }

    private static Map<String, Object> createDataLayerOpenSideMenu(String openMode) {
        return DataLayer.mapOf(
                OPEN_METHOD, openMode
        );
    }

    /**
     * viewType is stored unchanged and is not checked against the map or list constants.
     */
    private static Map<String, Object> createDataLayerMap(String deliveryPickup, String viewType) {
        return DataLayer.mapOf(
                SEARCH_VIEW_TYPE, viewType,
                DELIVERY_TYPE, deliveryPickup
        );
    }

    /**
     * Screen pushes do not flush, so uid, screenName, releaseVersion, site code and country code
     * stay in the data layer for later events until they are overwritten.
     */
    private static void trackGtmScreenEvent(Map<String, Object> dataLayer) {
        GTMService.getInstance(getDataset()).pushEvent(SCREEN_VISIBLE, dataLayer);
    }

    /**
     * Pushed with flush, so every transaction key is set to null right after and one order's
     * values do not carry into the next event.
     */
    private static void trackGtmTransactionEvent(Map<String, Object> dataLayer) {
        GTMService.getInstance(getDataset()).pushEvent(TRANSACTION, dataLayer, true);
    }

    /**
     * With flush and an empty map, GTMService follows the event with a second, empty push.
     */
    private static void trackGtmLanguageSwitchEvent() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_SWITCHED_LANGUAGE, dataLayer, true);
    }

    private static void trackGtmBonusShop() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_VIEWED_BONUS_SHOP, dataLayer, true);
    }

    private static void trackGtmSettingsEvent() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_VIEWED_SETTINGS, dataLayer, true);
    }

    /**
     * Fired by trackBraneNex for every activity, without flush.
     */
    private static void trackGtmBraneNexEvent() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_SWITCHED_COUNTRY, dataLayer);
    }

    /**
     * Public, so callers can push the location-change event directly; it does not flush.
     */
    public static void trackGtmLocationChanged() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_CHANGED_LOCATION, dataLayer);
    }

    private static void trackGtmOrderHistoryEvent() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_VIEWED_ORDERHISTORY, dataLayer);
    }

    private static void trackGtmInfoEvent() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_VIEWED_INFO, dataLayer);
    }

    private static void trackGtmInfoTabEvent() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_VIEWED_INFO_TAB, dataLayer);
    }

    private static void trackGtmReviewTabEvent() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_VIEWED_REVIEW_TAB, dataLayer);
    }

    private static void trackGtmDealsTabEvent() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_VIEWED_DISCOUNT_TAB, dataLayer);
    }

    private static void trackGtmAA() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_VIEWED_AA, dataLayer);
    }

    /**
     * Unlike the empty-map helpers, this helper and the next push maps that carry keys, and flush
     * those keys.
     */
    private static void trackGtmMapToggleEvent(Map<String, Object> dataLayer) {
        GTMService.getInstance(getDataset()).pushEvent(HAS_SEARCHED, dataLayer, true);
    }

    private static void trackGtmPickupDeliverySwitch(Map<String, Object> dataLayer) {
        GTMService.getInstance(getDataset()).pushEvent(HAS_SWITCHED_DELIVERY_TYPE, dataLayer, true);
    }

    private static void trackGtmKeywordSearch() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_KEYWORD_SEARCHED, dataLayer);
    }

    private static void trackGtmMenuCategories() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_SELECTED_CATEGORY, dataLayer);
    }

    private static void trackGtmSortingRestaurantList() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(HAS_USED_SORTING, dataLayer);
    }

    private static void trackGtmFavoriteRestaurant() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(ADD_TO_FAVORITE, dataLayer);
    }

    private static void trackGtmUnFavoriteRestaurant() {
        final Map<String, Object> dataLayer = new HashMap<>();
        GTMService.getInstance(getDataset()).pushEvent(REMOVE_FROM_FAVORITE, dataLayer);
    }

    /**
     * Builds the Adjust configuration from resources and starts the SDK; the production and
     * sandbox branches differ only in environment and log level.
     */
    public static void createAdjustConfiguration(boolean isProduction) {
        AdjustConfig config;

        if (isProduction) {
            config = new AdjustConfig(getDataset(), getDataset().getString(R.string.adjust_id), AdjustConfig.ENVIRONMENT_PRODUCTION);
            config.setLogLevel(LogLevel.ASSERT); // disable logs for release build
        } else {
            config = new AdjustConfig(getDataset(), getDataset().getString(R.string.adjust_id), AdjustConfig.ENVIRONMENT_SANDBOX);
            config.setLogLevel(LogLevel.VERBOSE); // enable logs
        }

        try {
            // Long.valueOf runs on each of the five strings in order before setAppSecret is
            // called, so a single unparsable value skips the whole call and none of them is
            // applied.
            config.setAppSecret(Long.valueOf(getDataset().getString(R.string.adjust_secret_id)),
                    Long.valueOf(getDataset().getString(R.string.adjust_secret_1)),
                    Long.valueOf(getDataset().getString(R.string.adjust_secret_2)),
                    Long.valueOf(getDataset().getString(R.string.adjust_secret_3)),
                    Long.valueOf(getDataset().getString(R.string.adjust_secret_4)));
        } catch (NumberFormatException ex) {
            // non-numeric secret values: continue without an app secret
        }

        // The config is handed to the SDK whether or not an app secret was set.
        Adjust.onCreate(config);
    }
}
