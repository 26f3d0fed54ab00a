/*
 * Declares the string values used as analytics event types, plus a source-only annotation that
 * lets lint restrict annotated String parameters and fields to a listed subset of them. The values
 * are case-sensitive and every one is distinct, so two types are never confused by equality
 * checks.
 */
package com.renvalio.analytics;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface AnalyticsConstants {

    /**
     * Lint accepts only the values listed here where EventTypeDef is applied. Eleven EventType
     * constants from MENU_CATEGORY_SELECT onward are not in this list (all but ERROR, PAYMENT,
     * SIMPLE, FORM, COMPLEX and SIMPLE_NON_INTERACTIVE), so passing one of them to an annotated
     * parameter is flagged; a new constant must be added here as well to be accepted.
     */
    @StringDef({
            EventType.MAP, EventType.SCREEN, EventType.PERMISSION, EventType.CHECKOUT,
            EventType.CHECKOUT_VIEW, EventType.BASKET_ADD, EventType.BASKET_REMOVE, EventType.BASKET_UPDATE,
            EventType.RESTAURANT_LIST_VIEW, EventType.RESTAURANT_IMPRESSIONS, EventType.CAROUSEL, EventType.RESTAURANT_CLICK,
            EventType.UPDATE_DATA_LAYER, EventType.PREVIOUS_ORDER, EventType.SOCIAL,
            EventType.SMART_LOCK, EventType.SERP, EventType.BASKET_VIEW, EventType.BASKET_VALID,
            EventType.BASKET_ERROR, EventType.ORDER_SUBMIT, EventType.ORDER_STATUS,
            EventType.BASKET_SUBMIT, EventType.LOYALTY, EventType.PUSH_NOTIFICATION, EventType.TRANSACTION,
            EventType.IDENTIFY, EventType.ACCOUNT, EventType.DEEP_LINK, EventType.APP_LAUNCH,
            EventType.APP_TERMINATE, EventType.APP_PAGE, EventType.FILTERS, EventType.DIALOG_VIEW,
            EventType.BRAZE_CONTENT, EventType.DIALOG_SELECT, EventType.NAVIGATION_SELECT, EventType.ALERT_SELECT,
            EventType.CONTENT_VIEW, EventType.ALERT_VIEW, EventType.CONTENT_SELECT, EventType.PROMOTION,
            EventType.REVIEW_ORDER, EventType.CART_INTERACTION, EventType.SCREEN_HELP_CENTRE, EventType.PAYMENT,
            EventType.SIMPLE, EventType.FORM, EventType.COMPLEX, EventType.HELP, EventType.SIMPLE_NON_INTERACTIVE, EventType.ERROR
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface EventTypeDef{}

    /**
     * Members of an interface are implicitly public static final, so these are compile-time
     * constants usable inside the StringDef above and in switch cases.
     */
    interface EventType {

        String BRAZE_CONTENT = "BrazeContent";
        String SCREEN = "Screen";
        String PERMISSION = "Permission";
        /**
         * Casing is part of each value: CHECKOUT is "Checkout" while CHECKOUT_VIEW is
         * "checkout_view", and changing either changes the string compared against.
         */
        String CHECKOUT = "Checkout";
        String CHECKOUT_VIEW = "checkout_view";
        String REVIEW_ORDER = "ReviewOrder";
        String BASKET_ADD = "basket_add";
        String BASKET_REMOVE = "basket_remove";
        String BASKET_UPDATE = "basket_update";
        String RESTAURANT_LIST_VIEW = "restaurantList_view";
        String RESTAURANT_IMPRESSIONS = "RestaurantImpressions";
        String RESTAURANT_CLICK = "RestaurantClick";
        String CAROUSEL = "Carousel";
        String CART_INTERACTION = "CartInteraction";
        String UPDATE_DATA_LAYER = "UpdateDataLayer";
        String PREVIOUS_ORDER = "PreviousOrder";
        String SOCIAL = "Social";
        String MAP = "Map";
        String SMART_LOCK = "SmartLock";
        String SERP = "Serp";
        /**
         * The values of HELP and SCREEN_HELP_CENTRE end in "Event", unlike their constant names,
         * so match on the value rather than the name.
         */
        String HELP ="HelpEvent";
        String SCREEN_HELP_CENTRE ="HelpScreenEvent";
        String BASKET_VIEW = "basket_view";
        String BASKET_VALID = "basket_valid";
        String BASKET_ERROR = "basket_error";
        String ORDER_SUBMIT = "order_submit";
        String ORDER_STATUS = "OrderStatus";
        String BASKET_SUBMIT = "basket_submit";
        String LOYALTY = "Loyalty";
        String PUSH_NOTIFICATION = "PushNotification";
        String TRANSACTION = "Transaction";
        String IDENTIFY = "Identify";
        String ACCOUNT = "account";
        String DEEP_LINK = "Deeplink";
        String APP_LAUNCH = "AppLaunch";
        String APP_TERMINATE = "AppTerminate";
        String APP_PAGE = "AppPage";
        String FILTERS = "Filters";
        String DIALOG_VIEW = "dialog_view";
        String DIALOG_SELECT = "dialog_select";
        String NAVIGATION_SELECT = "navigation_select";
        String ALERT_SELECT = "alert_select";
        String CONTENT_VIEW = "content_view";
        String ALERT_VIEW = "alert_view";
        String CONTENT_SELECT = "content_select";
        String PROMOTION = "Promotion";
        String MENU_CATEGORY_SELECT = "menuCategory_select";
        String ERROR = "error";
        /**
         * VIEW_MENU ("ViewMenu") and VIEW_MENU_CORE ("menu_view") are separate types, as are
         * BASKET_VIEW and BASKET_VIEW_V1 below.
         */
        String VIEW_MENU = "ViewMenu";
        String VIEW_MENU_CORE = "menu_view";
        String DIALOG_ACTION = "dialog_action";
        String BASKET_VIEW_V1 = "basket_view_v1";
        String DIALOG_DISMISS = "dialog_dismiss";
        String PAYMENT = "Payment";
        String SIMPLE = "Simple";
        String FORM = "Form";
        String COMPLEX = "Complex";
        String SIMPLE_NON_INTERACTIVE = "SimpleNonInteractive";
        String CONSENT = "Consent";
        String EXPERIMENT_V2 = "ExperimentV2";
        String EXPERIMENT_V3 = "ExperimentV3";
        String SIMPLE_V2 = "SimpleV2";
        String COMPLETE_BASKET = "CompleteBasket";
    }
}
