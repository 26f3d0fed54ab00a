/*
 * Single entry point that turns app actions into calls on the Adjust, Facebook and Google
 * Analytics helpers. The page methods send one screen view to several services, many other methods
 * map one action to one Analytics call, and trackTransaction builds the sale parameters from the
 * order and its amounts. Every method is static, and the constants are either values callers pass
 * in or the parameter keys used for Adjust.
 */
package com.telvinor.android.newarch.tracking;

import android.content.Context;

import com.telvinor.android.R;
import com.telvinor.android.newarch.general.TakeawayApplication;
import com.telvinor.android.repositories.order.model.Order;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public final class EventTrackerManager {
    /**
     * Values for searchViewType, sent as the Adjust action value and as the page detail.
     */
    public static final String SEARCH_VIEW_TYPE_LIST = "list";
    public static final String SEARCH_VIEW_TYPE_MAP = "map";

    /**
     * Values callers pass to trackLogin as authMode.
     */
    public static final String AUTH_MODE_FACEBOOK = "facebook";
    public static final String AUTH_MODE_EMAIL = "email";

    /**
     * Values for trackOpenSideMenu, where SideMenuFragment passes the click form.
     */
    public static final String OPEN_SIDE_MENU_CLICK = "click";
    public static final String OPEN_SIDE_MENU_SWIPE = "swipe";

    /**
     * Page names handed to createDataLayerPage for screen events.
     */
    public static final String SERVICE = "Service";
    public static final String MENU = "Menu";
    public static final String CHECKOUT = "Checkout";
    public static final String SUCCESS = "Success";

    /**
     * Callback parameter keys attached to Adjust events.
     */
    private static final String TOTAL = "total";
    private static final String SHIPPING = "shipping";
    private static final String ACTION_VALUE = "actionValue";
    private static final String UNI_QUANTITY = "uni_quantity";

    public static void trackRestaurantListPage(String searchViewType) {
        HashMap<String, String> params = new HashMap<>();
        // Null and empty both collapse to the same empty value, so a null search type never
        // reaches the map or the page event.
        params.put(ACTION_VALUE, searchViewType != null && !searchViewType.isEmpty() ? searchViewType : "");
        AdjustHelper.sendAdjustEvent(params, R.string.adjust_service);
        FacebookHelper.sendFacebookTrackingEvent(R.string.fb_restaurant_list_tablet, R.string.fb_restaurant_list_phone, false);
        GoogleAnalyticHelper.trackGtmScreenEvent(GoogleAnalyticHelper.createDataLayerPage(SERVICE
                , searchViewType != null && !searchViewType.isEmpty() ? searchViewType : ""));
    }

    public static void trackMenuCardPage() {
        Context context = TakeawayApplication.getInstance().getBaseContext();
        // A null map means the menu event carries no callback parameters.
        AdjustHelper.sendAdjustEvent(null, R.string.adjust_menu);
        FacebookHelper.sendFacebookTrackingEvent(R.string.fb_menucard_tablet, R.string.fb_menucard_phone, false);
        GoogleAnalyticHelper.trackGtmScreenEvent(GoogleAnalyticHelper.createDataLayerPage(MENU));
    }

    public static void trackCheckoutPage() {
        AdjustHelper.sendAdjustEvent(null, R.string.adjust_contact);
        FacebookHelper.sendFacebookTrackingEvent(R.string.fb_contact_tablet, R.string.fb_contact_phone, false);
        GoogleAnalyticHelper.trackGtmScreenEvent(GoogleAnalyticHelper.createDataLayerPage(CHECKOUT));
    }

    /**
     * The success page reports to Google Analytics only, while the sale itself is sent through
     * trackTransaction.
     */
    public static void trackSuccessPage() {
        GoogleAnalyticHelper.trackGtmScreenEvent(GoogleAnalyticHelper.createDataLayerPage(SUCCESS));
    }

    public static void trackPickupDeliverySwitch(int selectedPosition) {
        GoogleAnalyticHelper.trackGtmPickupDeliverySwitch(selectedPosition);
    }

    public static void trackBraneNex(String activityName, String searchViewType) {
        GoogleAnalyticHelper.trackGtmBraneNexEvent();
        // activityName must not be null, since equals is called on it, and only the restaurant
        // list activity also gets the full page tracking, reusing searchViewType.
        if(activityName.equals("RestaurantListActivity")) {
            trackRestaurantListPage(searchViewType);
        }
    }

    public static void trackOpenSideMenu(String actionType) {
        GoogleAnalyticHelper.trackGtmOpenSideMenu(actionType);
    }

    public static void trackLogin(String authMode) {
        GoogleAnalyticHelper.trackGtmLogin(authMode);
    }

    public static void trackLanguageSwitch() {
        GoogleAnalyticHelper.trackGtmLanguageSwitchEvent();
    }

    public static void trackBonusShop() {
        GoogleAnalyticHelper.trackGtmBonusShop();
    }

    public static void trackSettings() {
        GoogleAnalyticHelper.trackGtmSettingsEvent();
    }

    public static void trackOrderHistory() {
        GoogleAnalyticHelper.trackGtmOrderHistoryEvent();
    }

    public static void trackInfo() {
        GoogleAnalyticHelper.trackGtmInfoEvent();
    }

    public static void trackInfoTab() {
        GoogleAnalyticHelper.trackGtmInfoTabEvent();
    }

    public static void trackReviewTab() {
        GoogleAnalyticHelper.trackGtmReviewTabEvent();
    }

    public static void trackDiscountTab() {
        GoogleAnalyticHelper.trackGtmDealsTabEvent();
    }

    public static void trackAA() {
        GoogleAnalyticHelper.trackGtmAA();
    }


    public static void trackKeywordSearch() {
        GoogleAnalyticHelper.trackGtmKeywordSearch();
    }

    public static void trackMenuCategories() {
        GoogleAnalyticHelper.trackGtmMenuCategories();
    }

    public static void trackSortingRestaurantList() {
        GoogleAnalyticHelper.trackGtmSortingRestaurantList();
    }

    public static void trackFavoriteRestaurant(boolean isFavorite) {
        if(isFavorite) {
            GoogleAnalyticHelper.trackGtmFavoriteRestaurant();
        } else {
            GoogleAnalyticHelper.trackGtmUnFavoriteRestaurant();
        }
    }

    public static void trackTransaction(boolean isPickup, Order checkout,
                                        BigDecimal totalPrice, BigDecimal deliveryCosts, String currency, ArrayList<Map<String, String>> products, boolean isAnonymousTransaction) {

        // checkout, totalPrice and deliveryCosts must not be null, and BigDecimal.toString keeps
        // the scale, so a total of 12.50 is sent as 12.50.
        HashMap<String, String> adjustTrackParameters = new HashMap<String, String>();
        adjustTrackParameters.put(TOTAL, totalPrice.toString());
        adjustTrackParameters.put(SHIPPING, deliveryCosts.toString());
        adjustTrackParameters.put(ACTION_VALUE, checkout.getId());
        // The sale event with its parameters is sent in both branches, and pickup orders add a
        // second pickup event with no parameters whose tablet flag is false, so the phone id is
        // used.
        if(isPickup) {
            AdjustHelper.sendAdjustEvent(adjustTrackParameters, R.string.adjust_sale);
            AdjustHelper.sendAdjustEvent(null, R.string.adjust_pickup_order_tablet, R.string.adjust_pickup_order_phone, false);
        } else {
            AdjustHelper.sendAdjustEvent(adjustTrackParameters, R.string.adjust_sale);
        }

        // The same order, amounts, currency and product maps go to Google Analytics in one data
        // layer object.
        GoogleAnalyticHelper.trackGtmTransactionEvent(GoogleAnalyticHelper.createDataLayerOrder(checkout, totalPrice, deliveryCosts, currency, products, isAnonymousTransaction));
        // currency must be a valid ISO 4217 code, because Currency.getInstance throws
        // IllegalArgumentException otherwise, and the fb_contact ids serve as the content type.
        FacebookHelper.sendFacebookTrackingPurchase(R.string.fb_contact_tablet, R.string.fb_contact_phone, totalPrice, Currency.getInstance(currency), false);
    }

    public static void trackOrderItemQuantity(int basketItemQuantity, int dealsItemQuantity) {
        HashMap<String, String> adjustTrackParameters = new HashMap<>();
        // The two counts are added and turned into a string, so 3 basket items and 1 deal are sent
        // as 4.
        String uniQuantity = "" + (basketItemQuantity + dealsItemQuantity);
        adjustTrackParameters.put(UNI_QUANTITY, uniQuantity);
        AdjustHelper.sendAdjustEvent(adjustTrackParameters, R.string.adjust_uni_quantity);
    }
}
