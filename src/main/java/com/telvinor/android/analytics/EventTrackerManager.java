/*
 * Sends app analytics events to three backends: Adjust, Facebook app events, and a Google tracker
 * built on Tag Manager and Firebase. The public track methods are the entry points. Each builds a
 * parameter map or data layer and passes it to private senders, and the page methods send the same
 * moment to all three backends. All calls share one lazily created Google tracker and the Dataset
 * object from getDataset, which serves as the Context, the string-resource source and the tablet
 * check. createAdjustConfiguration prepares the Adjust SDK that the Adjust senders report through.
 */
package com.telvinor.android.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.Dataset;
import com.telvinor.android.R;
import com.telvinor.android.analytics.google.GoogleDataLayerParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.deprecateddata.Order;
import com.telvinor.android.repositories.config.country.Country;
import com.telvinor.android.repositories.enums.OrderMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so callers track events without holding an instance.
 */
public final class EventTrackerManager {
    /**
     * Screen-context values; the same strings appear as screenName values in the data layers built
     * below.
     */
    public static final String BASKET = "Basket";
    public static final String SERVICE = "Service";
    public static final String MENU = "Menu";
    public static final String CHECKOUT = "Checkout";
    public static final String SUCCESS = "Success";
    private static final String SEARCH_VIEW_TYPE = "searchViewType";
    /**
     * Public values offered to callers for the view-type, side-menu-open-method and login-method
     * arguments of the track methods.
     */
    public static final String SEARCH_VIEW_TYPE_SEARCH = "search";
    public static final String SEARCH_VIEW_TYPE_LIST = "list";
    public static final String SEARCH_VIEW_TYPE_MAP = "map";
    public static final String OPEN_SIDE_MENU_CLICK = "click";
    public static final String OPEN_SIDE_MENU_SWIPE = "swipe";
    public static final String AUTH_MODE_FACEBOOK = "facebook";
    public static final String AUTH_MODE_EMAIL = "email";
    private static final String SITE_CODE = "sitecode";
    private static final String UID = "uid";
    private static final String COUNTRY_CODE = "countrycode";
    private static final String SHIPPING = "shipping";
    private static final String TOTAL = "total";
    private static final String DELIVERY = "Delivery";
    private static final String PICKUP = "Pickup";
    private static final String SEARCH_LOCATION = "searchLocation";
    private static final String APP_VERSION = "releaseVersion";
    private static final String SCREEN_NAME = "screenName";
    private static final String TRANSACTION = "transaction";
    private static final String TRANSACTION_ID = "transactionId";
    private static final String TRANSACTION_AFFILIATION = "transactionAffiliation";
    private static final String TRANSACTION_TOTAL = "transactionTotal";
    private static final String TRANSACTION_TAX = "transactionTax";
    private static final String TRANSACTION_SHIPPING = "transactionShipping";
    private static final String TRANSACTION_CURRENCY = "transactionCurrency";
    private static final String KEYWORD_QUERY = "keyword";
    private static final String LOGIN_EVENT_NAME = "hasLoggedIn";
    private static final String LOGIN_MODE_KEY = "authMethod";
    private static final String OPEN_METHOD = "openMethod";
    private static final String OPEN_SIDE_MENU = "hasOpenedSidePanel";
    private static final String SCREEN_VISIBLE = "screenVisible";
    private static final String HAS_SWITCHED_COUNTRY = "hasSwitchedCountry";
    private static final String HAS_CHANGED_LOCATION = "hasChangedLocation";
    private static final String HAS_SWITCHED_LANGUAGE = "hasSwitchedLanguage";
    private static final String HAS_VIEWED_BONUS_SHOP = "hasViewedBonusShop";
    private static final String HAS_VIEWED_SETTINGS = "hasViewedSettings";
    private static final String HAS_VIEWED_ORDERHISTORY = "hasViewedOrderHistory";
    private static final String HAS_VIEWED_INFO = "hasViewedInfo";
    private static final String HAS_VIEWED_INFO_TAB = "hasViewedRestaurantInfo";
    private static final String HAS_VIEWED_REVIEW_TAB = "hasViewedRestaurantReviews";
    private static final String HAS_VIEWED_DISCOUNT_TAB = "hasViewedRestaurantDiscounts";
    private static final String HAS_VIEWED_AA = "hasViewedAA";
    private static final String HAS_SWITCHED_DELIVERY_TYPE = "hasSwitchedDeliveryType";
    private static final String HAS_SELECTED_CATEGORY = "hasSelectedCategory";
    private static final String HAS_SEARCHED = "hasSearched";
    private static final String HAS_KEYWORD_SEARCHED = "hasKeywordSearched";
    private static final String HAS_USED_SORTING = "hasUsedSortByFilter";
    private static final String DELIVERY_TYPE = "deliveryType";
    private static final String ADD_TO_FAVORITE = "restaurantAddToFavorites";
    private static final String REMOVE_FROM_FAVORITE = "restaurantRemoveFromFavorites";
    private static final String ACTION_VALUE = "actionValue";
    private static final String ORDER_ID = "orderid";
    /**
     * Matches the literal 100 that createDataLayerOrder uses to cap the joined productID value.
     */
    private static final int MAX_CHARS_PER_PARAM_LIMIT = 100;
    private static final String UNI_QUANTITY = "uni_quantity";
    private static final String TRANSACTION_CLIENT_ID = "UID";
    private static final String TRANSACTION_OID = "TRANSACTION_OID";
    private static final String TRANSACTION_CID = "TRANSACTION_CID";
    private static final String IS_REORDER = "isReorder";
    private static final String TRANSACTION_PRODUCT_ID = "productID";
    private static final String TRANSACTION_PRODUCTS_QUANTITY = "productCount";
    /**
     * Created on first use inside the synchronized getter and reused for every Google event
     * afterwards.
     */
    private static GoogleTracker googleTracker;

    /**
     * Synchronized so that concurrent first calls build only one tracker. The context matters only
     * on that first call; later calls return the stored tracker and ignore it.
     */
    public static synchronized GoogleTracker getGoogleTrackerInstance(Context context) {
        if (googleTracker == null) {
            // The tracker pairs a Tag Manager container service, seeded with the bundled default
            // container from raw resources, with the Firebase Analytics instance for the same
            // context.
            googleTracker = GoogleTracker.Companion.create(GTMContainerService.Companion.create(TagManager.getInstance(context), "GTM-XXXXXXX", com.telvinor.android.R.raw.gtm_default_container), FirebaseAnalytics.getInstance(context));
        }

        return googleTracker;
    }

    /**
     * A null value is turned into an empty string before use, so the Adjust actionValue and the
     * GTM searchLocation are both "" rather than null. The one value then goes to the Adjust
     * service event, a Facebook content view and a GTM screen event.
     */
    public static void trackRestaurantListPage(String eventValue, Country country) {
        HashMap<String, String> eventParams = new HashMap();
        if (eventValue == null) {
            eventValue = "";
        }

        if (eventValue.isEmpty()) {
            eventValue = "";
        }

        eventParams.put("actionValue", eventValue);
        sendAdjustEvent(eventParams, R.string.adjust_service);
        sendFacebookTrackingEvent(R.string.fb_restaurant_list_tablet, R.string.fb_restaurant_list_phone);
        trackGtmScreenEvent(createDataLayerPage("Service", eventValue, country));
    }

    /**
     * Passing a null map gives an Adjust event with no callback parameters. The Facebook and GTM
     * steps match the other page methods.
     */
    public static void trackMenuCardPage(Country country) {
        sendAdjustEvent((HashMap) null, R.string.adjust_menu);
        sendFacebookTrackingEvent(R.string.fb_menucard_tablet, R.string.fb_menucard_phone);
        trackGtmScreenEvent(createDataLayerPage("Menu", country));
    }

    public static void trackBasketPage(Country country) {
        sendAdjustEvent((HashMap) null, R.string.adjust_basket);
        sendFacebookTrackingEvent(R.string.fb_basket_tablet, R.string.fb_basket_phone);
        trackGtmScreenEvent(createDataLayerPage("Basket", country));
    }

    public static void trackContactPage(Country country) {
        sendAdjustEvent((HashMap) null, R.string.adjust_contact);
        sendFacebookTrackingEvent(R.string.fb_contact_tablet, R.string.fb_contact_phone);
        trackGtmScreenEvent(createDataLayerPage("Checkout", country));
    }

    /**
     * Reports only to GTM. No Adjust or Facebook event is sent for this screen.
     */
    public static void trackOrderOverviewPage(Country country) {
        trackGtmScreenEvent(createDataLayerPage("Success", country));
    }

    /**
     * Only OrderMode.DELIVERY maps to "Delivery". Every other value, null included, is reported as
     * "Pickup".
     */
    public static void trackOrderModeSwitch(OrderMode orderMode) {
        trackGtmPickupDeliverySwitch(createDataLayerDeliveryPickup(orderMode == OrderMode.DELIVERY ? "Delivery" : "Pickup", "Service"));
    }

    /**
     * The hasSwitchedCountry GTM event is always sent first. Full restaurant-list tracking follows
     * only when trackEvent equals "RestaurantListActivity". trackEvent must not be null, because
     * equals is called on it.
     */
    public static void trackBraneNex(String trackEvent, String value, Country country) {
        trackGtmBraneNexEvent();
        if (trackEvent.equals("RestaurantListActivity")) {
            trackRestaurantListPage(value, country);
        }

    }

    public static void trackOpenSideMenu(String openSideMenuMethod) {
        GoogleDataLayerParams info = createDataLayerOpenSideMenu(openSideMenuMethod, "Service");
        // Sends under the hasOpenedSidePanel key with openMethod and screenName set to "Service".
        getGoogleTrackerInstance(getDataset()).trackEvent("hasOpenedSidePanel", info, false);
    }

    public static void trackLogin(String loginMethod) {
        GoogleDataLayerParams info = createDataLayerLogin(loginMethod, "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasLoggedIn", info, false);
    }

    public static void trackLanguageSwitch() {
        trackGtmLanguageSwitchEvent();
    }

    public static void trackBonusShop() {
        trackGtmBonusShop();
    }

    public static void trackSettings() {
        trackGtmSettingsEvent();
    }

    public static void trackOrderHistory() {
        trackGtmOrderHistoryEvent();
    }

    public static void trackInfo() {
        trackGtmInfoEvent();
    }

    public static void trackInfoTab() {
        trackGtmInfoTabEvent();
    }

    public static void trackReviewTab() {
        trackGtmReviewTabEvent();
    }

    public static void trackDiscountTab() {
        trackGtmDealsTabEvent();
    }

    public static void trackAA() {
        trackGtmAA();
    }

    /**
     * Uses the same Delivery/Pickup mapping as trackOrderModeSwitch and sends it, together with
     * the given view type, as a hasSearched event.
     */
    public static void trackServiceViewTypeChanged(OrderMode orderMode, String trackEvent) {
        trackGtmMapToggleEvent(createDataLayerMap(orderMode == OrderMode.DELIVERY ? "Delivery" : "Pickup", trackEvent, "Service"));
    }

    public static void trackKeywordSearch(String enteredSearch) {
        trackGtmKeywordSearch(enteredSearch);
    }

    public static void trackCuisineSelected() {
        trackGtmCuisineEvent();
    }

    public static void trackSortingRestaurantList() {
        trackGtmSortingRestaurantList();
    }

    /**
     * isAdded picks between the add-to-favorites and remove-from-favorites GTM events. Both carry
     * only the caller's screenContext.
     */
    public static void trackFavoriteRestaurant(String screenContext, boolean isAdded) {
        if (isAdded) {
            trackGtmFavoriteRestaurant(screenContext);
        } else {
            trackGtmUnFavoriteRestaurant(screenContext);
        }

    }

    private static Dataset getDataset() {
        return Dataset.instance();
    }

    /**
     * Sends, in order: the Adjust sale event, an extra Adjust pickup event when isPickup is true,
     * the GTM transaction data layer, and a Facebook purchase. totalPrice, shippingPrice and order
     * are dereferenced before the GTM step.
     */
    public static void trackTransaction(boolean isPickup, Order order, BigDecimal totalPrice, BigDecimal shippingPrice, String currencySymbol, ArrayList<String> productIdList, int productsQuantity, boolean isReorder, String UId) {
        HashMap<String, String> eventParams = new HashMap();
        eventParams.put("total", totalPrice.toString());
        eventParams.put("shipping", shippingPrice.toString());
        // Joins order number, order id and cid with ", ". String concatenation writes a null part
        // as the text "null".
        eventParams.put("actionValue", order.getOrderNumber() + ", " + order.getOrderId() + ", " + order.getCid());
        if (eventParams.get("actionValue") != null && !((String)eventParams.get("actionValue")).isEmpty()) {
            // The sale event carries the order number as the Adjust partner parameter "orderid".
            // The pickup event token depends on whether the device is a tablet.
            sendAdjustEvent(eventParams, R.string.adjust_sale, new Pair("orderid", order.getOrderNumber()));
            if (isPickup) {
                sendAdjustEvent((HashMap)null, getDataset().isTablet() ? R.string.adjust_pickup_order_tablet : R.string.adjust_pickup_order_phone);
            }
        }

        if (order != null) {
            trackGtmTransactionEvent(createDataLayerOrder(order, totalPrice, shippingPrice, currencySymbol, productIdList, productsQuantity, isReorder, UId));
        }

        // Currency.getInstance needs an ISO 4217 currency code. Any other string throws
        // IllegalArgumentException, and that happens after the Adjust and GTM events have already
        // been sent.
        sendFacebookTrackingPurchase(R.string.fb_contact_tablet, R.string.fb_contact_phone, Currency.getInstance(currencySymbol));
    }

    /**
     * The two ints are added before the string concatenation, so 2 uni items and 3 items send
     * uni_quantity "5", not "23".
     */
    public static void trackOrderItemQuantity(int itemsNumber, int uniNumber) {
        HashMap<String, String> valueParamsMap = new HashMap();
        valueParamsMap.put("uni_quantity", uniNumber + itemsNumber + "");
        sendAdjustEvent(valueParamsMap, R.string.adjust_uni_quantity);
    }

    public static void trackAccengageMessage() {
        // An empty map, like a null one, adds no callback parameters, so the event carries only
        // its token.
        sendAdjustEvent(new HashMap(), R.string.adjust_open_accengage);
    }

    /**
     * Convenience overload for events that have no partner parameter.
     */
    private static void sendAdjustEvent(HashMap<String, String> eventValuesMap, int eventTokenId) {
        sendAdjustEvent(eventValuesMap, eventTokenId, (Pair)null);
    }

    /**
     * The int argument is a string-resource id. It is resolved through Dataset into the Adjust
     * event token.
     */
    private static void sendAdjustEvent(HashMap<String, String> eventValuesMap, int eventTokenId, Pair<String, String> partnerParams) {
        trackAdjustEvent(getDataset().getString(eventTokenId), eventValuesMap, partnerParams);
    }

    /**
     * Sets fb_content_type to the tablet or phone string, depending on the device type Dataset
     * reports.
     */
    private static Bundle createFbParameters(int tabletTrackingStringId, int phoneTrackingStringId) {
        Bundle params = new Bundle();
        params.putString("fb_content_type", getDataset().isTablet() ? getDataset().getString(tabletTrackingStringId) : getDataset().getString(phoneTrackingStringId));
        return params;
    }

    private static void sendFacebookTrackingEvent(int tabletTrackingStringId, int phoneTrackingStringId) {
        // A new logger is created on each call, keyed by the fb_app_id string resource.
        AppEventsLogger logger = AppEventsLogger.newLogger(getDataset(), getDataset().getString(R.string.fb_app_id));
        Bundle params = createFbParameters(tabletTrackingStringId, phoneTrackingStringId);
        logger.logEvent("fb_mobile_content_view", params);
    }

    private static void sendFacebookTrackingPurchase(int tabletTrackingStringId, int phoneTrackingStringId, Currency currency) {
        AppEventsLogger logger = AppEventsLogger.newLogger(getDataset(), getDataset().getString(R.string.fb_app_id));
        Bundle params = createFbParameters(tabletTrackingStringId, phoneTrackingStringId);
        // The purchase is logged with amount zero, so only the currency and the content-type
        // parameter vary between calls.
        logger.logPurchase(BigDecimal.ZERO, currency, params);
    }

    /**
     * Callback parameters are copied from the map. The partner parameter is added only when the
     * map is non-null, so a partner pair sent with a null map is dropped.
     */
    private static void trackAdjustEvent(String adjustEventToken, HashMap<String, String> eventValuesMap, Pair<String, String> partnerParams) {
        AdjustEvent event = new AdjustEvent(adjustEventToken);
        if (eventValuesMap != null) {
            for (Map.Entry<String, String> entrySet : eventValuesMap.entrySet()) {
                event.addCallbackParameter(entrySet.getKey(), entrySet.getValue());
            }

            if (partnerParams != null) {
                event.addPartnerParameter(partnerParams.first, partnerParams.second);
            }
        }

        Adjust.trackEvent(event);
    }

    /**
     * Builds the base page data layer: uid, release version, screen name, site code and country
     * code.
     */
    private static GoogleDataLayerParams createDataLayerPage(String screenContext, @Nullable Country country) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        // uid is filled only when user info exists, has a non-null id and is logged in. Otherwise
        // the key is written with null.
        info.put("uid", getDataset().getUserInfo() != null && getDataset().getUserInfo().getId() != null && getDataset().getUserInfo().isLoggedIn() ? getDataset().getUserInfo().getId() : null);
        info.put("releaseVersion", "6.4.2");
        info.put("screenName", screenContext);
        // With no country, sitecode comes from getSiteCode and countrycode from the
        // defaultCountryCode resource. With a country, both come from that country.
        info.put("sitecode", country == null ? getSiteCode() : country.getSitecode());
        info.put("countrycode", country == null ? getDataset().getApplicationContext().getString(R.string.defaultCountryCode) : country.getCountryInternalCode());
        return info;
    }

    /**
     * Same fields as the two-argument version plus searchLocation. Only trackRestaurantListPage
     * uses it.
     */
    private static GoogleDataLayerParams createDataLayerPage(String screenContext, String onScreenLocation, @Nullable Country country) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("uid", getDataset().getUserInfo() != null && getDataset().getUserInfo().getId() != null && getDataset().getUserInfo().isLoggedIn() ? getDataset().getUserInfo().getId() : null);
        info.put("releaseVersion", "6.4.2");
        info.put("screenName", screenContext);
        info.put("sitecode", country == null ? getSiteCode() : country.getSitecode());
        info.put("searchLocation", onScreenLocation);
        info.put("countrycode", country == null ? getDataset().getApplicationContext().getString(R.string.defaultCountryCode) : country.getCountryInternalCode());
        return info;
    }

    /**
     * Chooses the tablet or phone sitecode string resource, used when no Country is supplied.
     */
    private static String getSiteCode() {
        return getDataset().isTablet() ? getDataset().getApplicationContext().getString(R.string.sitecode_tablet) : getDataset().getApplicationContext().getString(R.string.sitecode_phone);
    }

    private static GoogleDataLayerParams createDataLayerDeliveryPickup(String deliveryType, String screenContext) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("deliveryType", deliveryType);
        info.put("screenName", screenContext);
        return info;
    }

    /**
     * Builds the GTM transaction layer from the order and prices. Values are a mix of strings,
     * nulls and the int productCount. The order null checks cover only the first three order
     * fields; the later order calls expect a non-null order.
     */
    private static GoogleDataLayerParams createDataLayerOrder(Order order, BigDecimal totalPrice, BigDecimal shippingPrice, String currency, ArrayList<String> productIdList, int productsQuantity, boolean isReorder, String UId) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("transactionId", order == null ? null : order.getOrderNumber());
        info.put("transactionTotal", totalPrice.toString());
        info.put("transactionAffiliation", order == null ? null : order.getRestaurant().getId());
        // A delivery method of "0" maps to "Delivery", and any other value maps to "Pickup".
        info.put("deliveryType", order == null ? null : (order.getDeliveryMethod().equals("0") ? "Delivery" : "Pickup"));
        // The tax key is written explicitly with null so that it is present in the layer.
        info.put("transactionTax", (Object)null);
        info.put("transactionShipping", shippingPrice.toString());
        info.put("transactionCurrency", currency);
        info.put("productCount", productsQuantity);
        info.put("TRANSACTION_OID", order.getOrderId());
        info.put("TRANSACTION_CID", order.getCid());
        // A null UId is sent as an empty string instead of null.
        info.put("UID", UId == null ? "" : UId);
        info.put("isReorder", isReorder ? "1" : "0");
        StringBuilder productsIdsSeparated = new StringBuilder();

        // Join product ids with "-" while staying within the per-parameter character limit
        for (String id : productIdList) {
            // The dash is not counted when checking the limit, so the builder can reach 101
            // characters, and trimming the last dash keeps the value at 100 or fewer. For ids "12"
            // and "345" the builder becomes "12-345-", and the sent value is "12-345". The loop
            // stops at the first id that would pass the limit, so later shorter ids are skipped
            // too.
            if (productsIdsSeparated.length() + id.length() > 100) {
                break;
            }

            productsIdsSeparated.append(id);
            productsIdsSeparated.append("-");
        }

        // Removes the trailing dash. If the list is empty, or the first id alone is longer than
        // 100 characters, the builder is empty and an empty string is sent.
        info.put("productID", productsIdsSeparated.length() == 0 ? "" : productsIdsSeparated.substring(0, productsIdsSeparated.length() - 1));
        return info;
    }

    private static GoogleDataLayerParams createDataLayerLogin(String loginMethod, String screenContext) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("authMethod", loginMethod);
        info.put("screenName", screenContext);
        return info;
    }

    private static GoogleDataLayerParams createDataLayerOpenSideMenu(String openSideMenuMethod, String screenContext) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("openMethod", openSideMenuMethod);
        info.put("screenName", screenContext);
        return info;
    }

    private static GoogleDataLayerParams createDataLayerMap(String orderMode, String viewMode, String screenContext) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("searchViewType", viewMode);
        info.put("deliveryType", orderMode);
        info.put("screenName", screenContext);
        return info;
    }

    /**
     * Every page method reports through this one screenVisible event.
     */
    private static void trackGtmScreenEvent(GoogleDataLayerParams info) {
        getGoogleTrackerInstance(getDataset()).trackEvent("screenVisible", info, false);
    }

    private static void trackGtmTransactionEvent(GoogleDataLayerParams info) {
        // The transaction event and the settings event are the only GTM events here sent with the
        // last flag set to true.
        getGoogleTrackerInstance(getDataset()).trackEvent("transaction", info, true);
    }

    /**
     * This group of helpers sends a fixed event name with screenName "Service" and no other
     * fields.
     */
    private static void trackGtmLanguageSwitchEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasSwitchedLanguage", info, false);
    }

    private static void trackGtmBonusShop() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasViewedBonusShop", info, false);
    }

    private static void trackGtmSettingsEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasViewedSettings", info, true);
    }

    /**
     * Sends the hasSwitchedCountry event for trackBraneNex.
     */
    private static void trackGtmBraneNexEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasSwitchedCountry", info, false);
    }

    /**
     * Public, unlike its siblings, so callers reach it directly without a track wrapper.
     */
    public static void trackGtmLocationChanged() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasChangedLocation", info, false);
    }

    private static void trackGtmOrderHistoryEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasViewedOrderHistory", info, false);
    }

    private static void trackGtmInfoEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasViewedInfo", info, false);
    }

    /**
     * The restaurant tab helpers and trackGtmAA send screenName "Menu" instead of "Service".
     */
    private static void trackGtmInfoTabEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Menu");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasViewedRestaurantInfo", info, false);
    }

    private static void trackGtmReviewTabEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Menu");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasViewedRestaurantReviews", info, false);
    }

    private static void trackGtmDealsTabEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Menu");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasViewedRestaurantDiscounts", info, false);
    }

    private static void trackGtmAA() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Menu");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasViewedAA", info, false);
    }

    private static void trackGtmMapToggleEvent(GoogleDataLayerParams info) {
        getGoogleTrackerInstance(getDataset()).trackEvent("hasSearched", info, false);
    }

    private static void trackGtmPickupDeliverySwitch(GoogleDataLayerParams info) {
        getGoogleTrackerInstance(getDataset()).trackEvent("hasSwitchedDeliveryType", info, false);
    }

    /**
     * The raw search query is sent as given under the keyword key, with screenName "Menu".
     */
    private static void trackGtmKeywordSearch(String searchQuery) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("keyword", searchQuery);
        info.put("screenName", "Menu");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasKeywordSearched", info, false);
    }

    private static void trackGtmCuisineEvent() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Menu");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasSelectedCategory", info, false);
    }

    private static void trackGtmSortingRestaurantList() {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", "Service");
        getGoogleTrackerInstance(getDataset()).trackEvent("hasUsedSortByFilter", info, false);
    }

    /**
     * screenContext is passed through from trackFavoriteRestaurant, so the caller decides the
     * screen name.
     */
    private static void trackGtmFavoriteRestaurant(String screenContext) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", screenContext);
        getGoogleTrackerInstance(getDataset()).trackEvent("restaurantAddToFavorites", info, false);
    }

    private static void trackGtmUnFavoriteRestaurant(String screenContext) {
        GoogleDataLayerParams info = new GoogleDataLayerParams();
        info.put("screenName", screenContext);
        getGoogleTrackerInstance(getDataset()).trackEvent("restaurantRemoveFromFavorites", info, false);
    }

    /**
     * Builds the Adjust configuration from the adjust_id resource for the production or sandbox
     * environment, adds the app secret when the resources parse, and starts Adjust with it.
     */
    public static void createAdjustConfiguration(boolean isProduction) {
        AdjustConfig config;
        if (isProduction) {
            config = new AdjustConfig(getDataset(), getDataset().getString(R.string.adjust_id), "production");
            // Production uses the ASSERT log level to keep SDK logging to a minimum. The sandbox
            // branch logs at VERBOSE.
            config.setLogLevel(LogLevel.ASSERT);
        } else {
            config = new AdjustConfig(getDataset(), getDataset().getString(R.string.adjust_id), "sandbox");
            config.setLogLevel(LogLevel.VERBOSE);
        }

        try {
            // All five resources must parse as longs. setAppSecret runs only after all five
            // succeed, so a single bad value means no secret is applied.
            long secretId = Long.valueOf(getDataset().getString(R.string.adjust_secret_id));
            long info1 = Long.valueOf(getDataset().getString(R.string.adjust_secret_1));
            long info2 = Long.valueOf(getDataset().getString(R.string.adjust_secret_2));
            long info3 = Long.valueOf(getDataset().getString(R.string.adjust_secret_3));
            long info4 = Long.valueOf(getDataset().getString(R.string.adjust_secret_4));
            config.setAppSecret(secretId, info1, info2, info3, info4);
        } catch (NumberFormatException e) {
            // Non-numeric secret resources: continue without an app secret
        }

        // Adjust.onCreate initializes the SDK with this config, whether or not the secret was set.
        Adjust.onCreate(config);
    }
}
