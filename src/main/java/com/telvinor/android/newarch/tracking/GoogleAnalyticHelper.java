/*
 * Sends user actions to the GTMService singleton as named data-layer events, one static method per
 * action. Each track method forwards either a caller's map or an empty one, and pushEvent adds the
 * event name. Methods that pass clearValues true follow the event with a push of the same keys set
 * to null. The createDataLayer methods only assemble maps for callers, using DataLayer.mapOf with
 * alternating key and value arguments.
 */
package com.telvinor.android.newarch.tracking;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.telvinor.android.R;
import com.telvinor.android.newarch.general.TakeawayApplication;
import com.telvinor.android.repositories.order.model.Order;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GoogleAnalyticHelper {

    /**
     * These strings are the event names and keys the tag container receives, so changing a value
     * changes what is tracked.
     */
    private static final String SCREEN_VISIBLE = "screenVisible";
    private static final String SCREEN_NAME = "screenName";
    private static final String SITE_CODE = "sitecode";
    private static final String TRANSACTION = "transaction";
    private static final String TRANSACTION_ID = "transactionId";
    private static final String TRANSACTION_TOTAL = "transactionTotal";
    private static final String TRANSACTION_AFFILIATION = "transactionAffiliation";
    private static final String TRANSACTION_TAX = "transactionTax";
    private static final String TRANSACTION_SHIPPING = "transactionShipping";
    private static final String TRANSACTION_CURRENCY = "transactionCurrency";
    private static final String TRANSACTION_PRODUCTS = "transactionProducts";
    private static final String DELIVERY_TYPE = "deliveryType";
    private static final String SEARCH_VIEW_TYPE = "searchViewType";
    private static final String LOGIN_EVENT_NAME = "hasLoggedIn";
    private static final String SEARCH_LOCATION = "searchLocation";
    private static final String HAS_SWITCHED_DELIVERY_TYPE = "hasSwitchedDeliveryType";
    private static final String UID = "uid";
    private static final String COUNTRY_CODE = "countrycode";
    private static final String APP_VERSION = "releaseVersion";
    /**
     * Values for the deliveryType key chosen in createDataLayerOrder.
     */
    private static final String PICKUP = "Pickup";
    private static final String DELIVERY = "Delivery";
    private static final String LOGIN_MODE_KEY = "authMethod";
    private static final String OPEN_METHOD = "openMethod";
    private static final String HAS_SELECTED_CATEGORY = "hasSelectedCategory";
    private static final String HAS_SEARCHED = "hasSearched";
    private static final String ADD_TO_FAVORITE = "restaurantAddToFavorites";
    private static final String REMOVE_FROM_FAVORITE = "restaurantRemoveFromFavorites";
    private static final String OPEN_SIDE_MENU = "hasOpenedSidePanel";
    private static final String HAS_KEYWORD_SEARCHED = "hasKeywordSearched";
    private static final String HAS_USED_SORTING = "hasUsedSortByFilter";
    private static final String HAS_VIEWED_SETTINGS = "hasViewedSettings";
    private static final String HAS_VIEWED_BONUS_SHOP = "hasViewedBonusShop";
    private static final String HAS_SWITCHED_COUNTRY = "hasSwitchedCountry";
    private static final String HAS_SWITCHED_LANGUAGE = "hasSwitchedLanguage";
    private static final String HAS_CHANGED_LOCATION = "hasChangedLocation";
    private static final String HAS_VIEWED_ORDERHISTORY = "hasViewedOrderHistory";
    private static final String HAS_VIEWED_AA = "hasViewedAA";
    private static final String HAS_VIEWED_INFO = "hasViewedInfo";
    private static final String HAS_VIEWED_INFO_TAB = "hasViewedRestaurantInfo";
    private static final String HAS_VIEWED_REVIEW_TAB = "hasViewedRestaurantReviews";
    private static final String HAS_VIEWED_DISCOUNT_TAB = "hasViewedRestaurantDiscounts";
    private static final String IS_REORDER = "isReorder";




    /**
     * Resolved once when the class is first initialized, so the application instance must already
     * exist by then; every track method passes this same context to GTMService.getInstance.
     */
    private static Context context = TakeawayApplication.getInstance().getBaseContext();

    /**
     * Uses the two-argument pushEvent, so these screen keys get no null push afterwards.
     */
    public static void trackGtmScreenEvent(Map<String, Object> screenProperties) {
        GTMService.getInstance(context).pushEvent(SCREEN_VISIBLE, screenProperties);
    }

    /**
     * With clearValues true, the keys are pushed again as null after the event. For
     * {transactionId=7, transactionTotal=12.50} the second push is {transactionId=null,
     * transactionTotal=null}, and the event key itself is not reset.
     */
    protected static void trackGtmTransactionEvent(Map<String, Object> orderPageProperties) {
        GTMService.getInstance(context).pushEvent(TRANSACTION, orderPageProperties, true);
    }

    /**
     * The map is empty, so the clearing push that clearValues triggers is also an empty map.
     */
    public static void trackGtmLanguageSwitchEvent() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_SWITCHED_LANGUAGE, eventPropertiesMap, true);
    }

    /**
     * Same empty-map pattern as trackGtmLanguageSwitchEvent.
     */
    public static void trackGtmBonusShop() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_VIEWED_BONUS_SHOP, eventPropertiesMap, true);
    }

    public static void trackGtmPickupDeliverySwitch(int deliveryType) {

    }

    /**
     * Same empty-map pattern; the second push carries no keys.
     */
    public static void trackGtmSettingsEvent() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_VIEWED_SETTINGS, eventPropertiesMap, true);

    }

    /**
     * Sends the hasSwitchedCountry event with no extra keys and no clearing push.
     */
    public static void trackGtmBraneNexEvent() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_SWITCHED_COUNTRY, eventPropertiesMap);
    }

    /**
     * Pushes only the event key; no clearing push follows.
     */
    public static void trackGtmLocationChanged() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_CHANGED_LOCATION, eventPropertiesMap);

    }

    /**
     * Like the neighbouring methods, the pushed map holds only the event key added by pushEvent.
     */
    public static void trackGtmOrderHistoryEvent() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_VIEWED_ORDERHISTORY, eventPropertiesMap);
    }

    /**
     * Pushes only the event key; no clearing push follows.
     */
    protected static void trackGtmInfoEvent() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_VIEWED_INFO, eventPropertiesMap);
    }

    protected static void trackGtmInfoTabEvent() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_VIEWED_INFO_TAB, eventPropertiesMap);
    }

    protected static void trackGtmReviewTabEvent() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_VIEWED_REVIEW_TAB, eventPropertiesMap);
    }

    protected static void trackGtmDealsTabEvent() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_VIEWED_DISCOUNT_TAB, eventPropertiesMap);

    }

    /**
     * Pushes only the event key; no clearing push follows.
     */
    protected static void trackGtmAA() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_VIEWED_AA, eventPropertiesMap);
    }

    /**
     * Sends the caller's map under the hasSearched event name and then pushes each of its keys as
     * null.
     */
    protected static void trackGtmMapToggleEvent(Map<String, Object> deliveryTypeMap) {
        GTMService.getInstance(context).pushEvent(HAS_SEARCHED, deliveryTypeMap, true);
    }

    /**
     * Pushes only the event key; no clearing push follows.
     */
    protected static void trackGtmKeywordSearch() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_KEYWORD_SEARCHED, eventPropertiesMap);
    }

    protected static void trackGtmMenuCategories() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_SELECTED_CATEGORY, eventPropertiesMap);
    }

    protected static void trackGtmSortingRestaurantList() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(HAS_USED_SORTING, eventPropertiesMap);

    }

    /**
     * Adding and removing a favourite are separate events rather than one event with a flag.
     */
    protected static void trackGtmFavoriteRestaurant() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(ADD_TO_FAVORITE, eventPropertiesMap);

    }


    protected static void trackGtmUnFavoriteRestaurant() {
        Map<String, Object> eventPropertiesMap = new HashMap<>();
        GTMService.getInstance(context).pushEvent(REMOVE_FROM_FAVORITE, eventPropertiesMap);

    }

    /**
     * Wraps requestCodeMode under openMethod. The clearing push then sets openMethod to null, so
     * the value does not carry into the next event.
     */
    protected static void trackGtmOpenSideMenu(String requestCodeMode) {
        GTMService.getInstance(context).pushEvent(OPEN_SIDE_MENU, createDataLayerOpenSideMenu(requestCodeMode), true);
    }

    /**
     * Same pattern as trackGtmOpenSideMenu, using the authMethod key.
     */
    protected static void trackGtmLogin(String loginMode) {
        GTMService.getInstance(context).pushEvent(LOGIN_EVENT_NAME, createDataLayerLogin(loginMode), true);
    }

    /**
     * uid is a new random number from 0 to 10000 inclusive on each call, because the bound of
     * 10001 passed to nextInt is exclusive. The version, site code and country code are fixed
     * strings.
     */
    protected static Map<String, Object> createDataLayerPage(String pageName) {
        Map<String, Object> newPage = DataLayer.mapOf(
                UID, new Random().nextInt(10000 + 1),
                APP_VERSION, "4.21.2",
                SCREEN_NAME, pageName,
                SITE_CODE, "AT",
                COUNTRY_CODE, "AT");
        return newPage;
    }

    /**
     * Same keys as the one-argument overload, plus searchLocation.
     */
    protected static Map<String, Object> createDataLayerPage(String pageName, String location) {
        Map<String, Object> newPage = DataLayer.mapOf(
                UID, new Random().nextInt(10000 + 1),
                APP_VERSION, "4.21.2",
                SCREEN_NAME, pageName,
                SITE_CODE, "AT", //TODO get right value
                SEARCH_LOCATION, location,
                COUNTRY_CODE, "AT"); //TODO get right value
        return newPage;
    }

    /**
     * basketValue and deliveryFee are turned into strings with toString, so both must be non-null.
     * A null order only sets the id, affiliation and delivery type to null.
     */
    protected static Map<String, Object> createDataLayerOrder(Order order, BigDecimal basketValue, BigDecimal deliveryFee, String restaurantCurrency, ArrayList<Map<String, String>> transactionProduct, boolean isReorder) {
        // Delivery type 0 maps to "Delivery" and any other value to "Pickup", so 1 gives "Pickup".
        // isReorder becomes "1" or "0", and transactionTax is always null.
        Map<String, Object> transaction = DataLayer.mapOf(
                TRANSACTION_ID, (order == null || order.getId() == null) ? null : order.getId(),
                TRANSACTION_TOTAL, basketValue.toString(),
                TRANSACTION_AFFILIATION, (order == null) ? null : order.getRestaurantId(),
                DELIVERY_TYPE, (order == null) ? null : (order.getDeliveryType() == 0) ? DELIVERY : PICKUP,
                TRANSACTION_TAX, null,
                TRANSACTION_SHIPPING, deliveryFee.toString(),
                TRANSACTION_CURRENCY, restaurantCurrency,
                TRANSACTION_PRODUCTS, transactionProduct,
                IS_REORDER, (isReorder) ? "1" : "0");

        return transaction;
    }

    /**
     * The string is stored unchanged, unlike createDataLayerOrder, which maps a numeric type to
     * Delivery or Pickup.
     */
    protected static Map<String, Object> createDataLayerDeliveryPickup(String deliveryType) {
        Map<String, Object> newValue = DataLayer.mapOf(DELIVERY_TYPE, deliveryType);

        return newValue;
    }

    protected static Map<String, Object> createDataLayerLogin(String loginMode) {
        Map<String, Object> newPage = DataLayer.mapOf(
                LOGIN_MODE_KEY, loginMode
        );
        return newPage;
    }

    protected static Map<String, Object> createDataLayerOpenSideMenu(String requestCodeMode) {
        Map<String, Object> newPage = DataLayer.mapOf(
                OPEN_METHOD, requestCodeMode);
        return newPage;
    }

    /**
     * Two-key map holding searchViewType and deliveryType exactly as given.
     */
    protected static Map<String, Object> createDataLayerMap(String deliveryType, String searchViewType) {
        Map<String, Object> newMap = DataLayer.mapOf(
                SEARCH_VIEW_TYPE, searchViewType,
                DELIVERY_TYPE, deliveryType);

        return newMap;
    }

    /**
     * Picks the tablet or phone site-code string resource. The phone branch reads it through the
     * application context; the tablet branch uses the stored base context.
     */
    private static String getSiteCode(boolean isTablet) {
        return isTablet ? context.getString(R.string.sitecode_tablet) : context.getApplicationContext().getString(R.string.sitecode_phone);
    }


}
