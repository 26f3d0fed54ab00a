/*
 * Declares only string constants, with no methods and no state, grouped into nested interfaces
 * that act as namespaces, so a caller writes a path such as EventKey.Core.Order.ORDER_ID. Every
 * field is implicitly public static final and a compile-time constant, so the literal is copied
 * into each class that uses it; a changed value reaches a caller only after that caller is
 * recompiled. Many groups repeat one string, e.g. "restaurant_id" in Core.Restaurant, Orders,
 * NativePayment, both ZalleFenFinder groups and GlobalTelleniaPage. Similar ideas often get
 * different strings, such as "basket_action" and "basketAction", so the group chosen decides the
 * exact key.
 */
package com.renvalio.analytics;

/**
 * Turns off PMD's TooManyStaticImports rule for this type only; it changes nothing at runtime.
 */
@SuppressWarnings("PMD.TooManyStaticImports")
public interface EventKey {

    // Generic
    String SCREEN_NAME = "screenName";

    /**
     * Names such as Menu, Basket, Component and Api exist both here and at the top level with
     * different contents, so the enclosing name decides which string a caller gets.
     */
    interface Core {

        interface Api {
            String API_NAME = "api_name";
            String API_ACTION = "api_action";
            /**
             * Same string as CartInteraction.BASKET_CONVERSATION_ID and Api.CONVERSATION_ID; Menu,
             * Form and Complex use plain "conversationId", which is a separate key.
             */
            String API_CONVERSATION_ID = "api_conversationId";
        }

        /**
         * Inside Core, and in classes implementing Core, the simple name Error means this
         * interface and hides java.lang.Error, which must then be written in full.
         */
        interface Error {
            String ERROR_CODE = "error_code";
            String ERROR_MESSAGE = "error_message";
        }

        interface Basket {
            String BASKET_ID = "basket_id";
            /**
             * Holds "basket_action", while CartInteraction.BASKET_ACTION holds "basketAction";
             * using one constant in place of the other yields a different key string.
             */
            String BASKET_ACTION = "basket_action";
        }

        interface Location {
            String LOCATION_LATITUDE = "location_latitude";
            String LOCATION_LONGITUDE = "location_longitude";
            /**
             * The string is "location_postalCode"; anything matching on keys compares against that
             * text, not against the constant's name.
             */
            String LOCATION_POSTCODE = "location_postalCode";
        }

        interface Component {
            String COMPONENT_NAME = "component_name";
            String COMPONENT_TYPE = "component_type";
        }

        interface Restaurant {
            String RESTAURANT_TYPE = "restaurant_type";
            String RESTAURANT_ID = "restaurant_id";
            String RESTAURANT_NAME = "restaurant_name";
            String RESTAURANT_RATING_AVERAGE = "restaurant_rating_average";
            String RESTAURANT_RATING_COUNT = "restaurant_rating_count";
            String RESTAURANT_DELIVERY_FEE = "restaurant_deliveryFee";
            String RESTAURANT_MINIMUM_ORDER_VALUE = "restaurant_minimumOrderValue";
            String RESTAURANT_ETA_MIN = "restaurant_eta_min";
            String RESTAURANT_ETA_MAX = "restaurant_eta_max";
            String RESTAURANT_CUISINES = "restaurant_cuisines";
            String RESTAURANT_STATUS = "restaurant_status";
            String RESTAURANT_LABELS = "restaurant_labels";
        }

        interface Menu {
            String MENU_ID = "menu_id";
            /**
             * "menuItemList_counts_total" is distinct from Menu.MENU_TOTAL_ITEM_COUNT
             * ("menu_counts_total"), so the two groups put item totals under different keys.
             */
            String MENU_COUNTS = "menuItemList_counts_total";
            String MENU_TYPE = "menu_type";
            String MENU_VERSION = "menu_version";
        }

        interface MenuItem {
            String MENU_ITEM_ID = "menuItem_id";
            String MENU_ITEM_NAME = "menuItem_name";
            String MENU_ITEM_QUANTITY = "menuItem_quantity";
            String MENU_ITEM_PRICE = "menuItem_price";
        }

        interface Category {
            String MENU_CATEGORY_NAME = "menuCategory_name";
            String MENU_CATEGORY_ID = "menuCategory_id";
            String MENU_CATEGORY_COUNTS = "menuCategory_counts";
        }

        interface Order {
            String ORDER_ID = "order_id";
            String ORDER_TOTAL = "order_total";
            String ORDER_MINIMUM_ORDER_VALUE = "order_minimumOrderValue";
            String ORDER_DELIVERY_FEE = "order_deliveryFee";
            String ORDER_PAYMENT_METHOD = "order_paymentMethod";
            String TIP_AMOUNT = "order_tip";
            /**
             * Most keys in Order start with "order_", but VOUCHER_CODE and VOUCHER_AMOUNT start
             * with "voucher_", so a filter on the "order_" prefix would skip these two.
             */
            String VOUCHER_CODE = "voucher_code";
            String VOUCHER_AMOUNT = "voucher_amount";
            String JET_PAY_AMOUNT = "order_jetCreditApplied";
            String ACCOUNT_CREDIT_AMOUNT = "order_accountCreditApplied";
        }

        /**
         * Declared on Core itself, not inside MenuItem, so it is written Core.MENU_ITEM_COUNT; its
         * "menuItem_count" differs from MenuItem.MENU_ITEM_QUANTITY ("menuItem_quantity").
         */
        String MENU_ITEM_COUNT = "menuItem_count";
    }

    interface Carousel {
        String CONTENT_POSITION = "content_position";
        /**
         * "componentId" is camelCase, unlike Component.ID ("component_id"); Carousel mixes
         * camelCase strings with underscore strings such as "content_position".
         */
        String COMPONENT_ID = "componentId";
        String CAROUSEL_COUNT = "counts_totals";
        String ACTION_TYPE = "actionType";
        /**
         * The value is "location", so this constant and a plain "location" string are the same
         * key.
         */
        String SEARCH_QUERY = "location";
        String COMPONENT_TRACKING_ID = "componentTrackingId";
        String LIST_TYPE = "listType";
        String CONTENT_ID = "content_id";
        String CONTENT = "content";
    }

    interface PushNotification {
        /**
         * Same "eventAction" string as the EVENT_ACTION constants in Simple, Complex and
         * SmartLock.
         */
        String EVENT_ACTION = "eventAction";
        String NOTIFICATION_NAME = "notificationName";
    }

    interface Permission {
        String TYPE = "permissionName";
        String ACTION = "permissionAction";
        String RESPONSE = "permissionResponse";
    }

    interface Menu {
        String MENU_ID = "menu_id";
        String RESTAURANT_ID = "restaurant_id";
        /**
         * Holds "restaurant_name", the same string as Core.Restaurant.RESTAURANT_NAME; in one
         * key-value payload the two would share a single entry.
         */
        String RESTAURANT_SEO_NAME = "restaurant_name";
        String RESTAURANT_CUISINES = "restaurant_cuisines";
        /**
         * "menu_type" equals Core.Menu.MENU_TYPE, and MENU_VERSION below equals
         * Core.Menu.MENU_VERSION.
         */
        String SERVICE_TYPE = "menu_type";
        String AVAILABLE_SERVICE_TYPES = "restaurant_deliveryOptions";
        String BASKET_TOTAL = "basket_total";
        String MENU_SIMPLE_ITEM_COUNT = "menu_counts_simple";
        String MENU_TOTAL_ITEM_COUNT = "menu_counts_total";
        String MENU_CATEGORY_COUNT = "menu_counts_category";
        String MENU_CONVERSATION_ID = "conversationId";
        String MENU_VERSION = "menu_version";
        String RESTAURANT_STATUS = "restaurant_status";
        String RESTAURANT_OFFER = "restaurant_promotion";
    }

    interface CartInteraction {
        /**
         * MENU_ITEM_ID through MENU_ITEM_PRICE repeat Core.MenuItem's four strings exactly, so
         * either group gives the same keys for them.
         */
        String MENU_ITEM_ID = "menuItem_id";
        String MENU_ITEM_NAME = "menuItem_name";
        String MENU_ITEM_QUANTITY = "menuItem_quantity";
        String MENU_ITEM_PRICE = "menuItem_price";
        String MENU_ITEM_CATEGORY = "menuItem_category";
        String MENU_ITEM_HAS_DISH_IMAGE = "menuItem_hasDishImage";
        String MENU_ITEM_TYPE = "menuItem_type";
        String BASKET_ACTION = "basketAction";
        String BASKET_CONVERSATION_ID = "api_conversationId";
        String BASKET_ID = "basket_id";
        String BASKET_RESPONSE = "basketResponse";
        String BASKET_TOTAL = "basketTotal";
        String BASKET_MOV_REACHED = "basketMovReached";
        String MENU_SEARCH_KEYWORD = "menuSearch_keyword";
        String MENU_SEARCH_RESULTS = "menuSearch_results";
        String FREE_ITEM_OFFER_ID = "offer_id";
        String MENU_VERSION = "menu_version";
    }

    interface ItemSelector {
        String MENU_ITEM_VARIATION_ID = "menuItem_variationId";
        String MENU_ITEM_EXTRA_ID = "menuItem_extraId";
        String MENU_ITEM_PREFERENCE_ID = "menuItem_preferenceId";
    }

    interface Orders {
        /**
         * Not inherited by ReviewOrder: code outside must write Orders.RESTAURANT_ID, because
         * Orders.ReviewOrder.RESTAURANT_ID does not compile.
         */
        String RESTAURANT_ID = "restaurant_id";

        interface ReviewOrder {

            String FOOD_QUALITY_RATING = "ratingData_foodQualityRating";
            String DELIVERY_TIME_RATING = "ratingData_deliveryTimeRating";
            String RESTAURANT_SERVICE_RATING = "ratingData_restaurantServiceRating";
            String AVERAGE_RATING = "ratingData_avgRating";
            /**
             * Holds "ratingData_transactionId", unlike Core.Order.ORDER_ID ("order_id"); every key
             * in ReviewOrder carries the "ratingData_" prefix.
             */
            String ORDER_ID = "ratingData_transactionId";
            String RESTAURANT_RATING_ID = "ratingData_trId";

        }
    }

    interface Identify {
        String USER_DATA_IS_LOGGED_IN = "userData_isUserLoggedIn";
        String USER_ID = "userData_userId";
        String GLOBAL_USER_ID = "userData_globalUserId";
        String USER_AD_ID_HASH = "userData_hashedAdId";
        String USER_EMAIL = "userData_emailHash";
        /**
         * Same string as Complex.USER_DATA_SIGN_IN_TYPE; every key in Identify starts with
         * "userData_".
         */
        String AUTH_METHOD = "userData_signinType";
        String CONSUMER_STATUS = "userData_consumerStatus";
        /**
         * Holds "userData_authType", identical to Complex.USER_DATA_AUTH_TYPE, despite the
         * EVENT_ACTION name shared with groups that use "eventAction".
         */
        String EVENT_ACTION = "userData_authType";
    }

    interface Account {
        String EVENT_ACTION = "account_action";
        String USER_LOGGED_IN = "user_loggedIn";
        String USER_AUTH_TYPE = "user_authType";
    }

    /**
     * Keys here mix the "platform_", "platformData_", "permissionData_", "permission_" and
     * "userData_" prefixes plus the unprefixed "storedPostcode"; DATA_CONSENT equals
     * DataConsent.EVENT_TYPE.
     */
    interface AppLaunch {
        String PLATFORM_APP_THEME = "platform_appTheme";
        String PLATFORM_DEVICE_THEME = "platform_deviceTheme";
        String PLATFORM_DATA_BRANDING = "platformData_branding";
        String PLATFORM_DATA_COUNTRY = "platformData_country";
        String PLATFORM_DATA_IS_BETA = "platformData_isBeta";
        String PLATFORM_DATA_NETWORK = "platformData_network";
        String PLATFORM_DATA_APP_LAUNCH_COUNT = "platformData_appLaunchCount";
        String PERMISSION_DATA_LOCATION = "permissionData_location";
        String PLATFORM_DATA_ACCESSIBILITY = "platformData_accessibility";
        String PLATFORM_DATA_ORIENTATION_IS_PORTRAIT = "platformData_orientationIsPortrait";
        String PLATFORM_DATA_NATIVE_PAYMENT = "platformData_nativePayment";
        String DATA_CONSENT = "userData_consent";
        String PERMISSION_ADTRACKING = "permission_adTracking";
        String ANONYMOUS_USER_ID = "userData_auser";
        String STORED_POSTCODE = "storedPostcode";

        /**
         * The two nested groups hold plain strings in their own namespaces, e.g.
         * AppLaunch.AccessibilityValue.TALKBACK is "talkback"; nothing here ties them to a
         * particular key.
         */
        interface AccessibilityValue {
            String SWITCH_ACCESS = "switchAccess";
            String TALKBACK = "talkback";
            String CLOSED_CAPTIONS = "closedCaptions";
            String FONT_SCALE = "fontScale";
        }

        interface PermissionAdtracking {
            String GRANTED = "granted";
            String NOT_GRANTED = "not_granted_system";
        }
    }

    interface Basket {
        /**
         * Shares only its name with Core.Basket; its keys use "basketData_", and
         * DATA_NEW_TRANSACTION_ID differs from Transaction.NEW_TRANSACTION_ID
         * ("transactionData_newTransactionId").
         */
        String DATA_VOUCHER_CODE = "basketData_voucherCode";
        String DATA_VOUCHER_AMOUNT = "basketData_voucherAmount";
        String DATA_PAYMENT_METHOD = "basketData_paymentMethod";
        String DATA_NEW_TRANSACTION_ID = "basketData_newTransactionId";

    }

    interface NativePayment {
        String DATA_PSP_NAME = "paymentData_pspName";
        String DATA_PAYMENT_METHODS = "paymentData_paymentMethods";
        /**
         * A string distinct from DATA_PAYMENT_METHODS; the next three reuse "restaurant_id",
         * "basket_total" and "basket_id" from other groups.
         */
        String PAYMENT_METHODS = "payment_methods";
        String RESTAURANT_ID = "restaurant_id";
        String BASKET_TOTAL = "basket_total";
        String BASKET_ID = "basket_id";
        /**
         * This and the next constant hold phrases with spaces, unlike the underscore-style strings
         * around them.
         */
        String GOOGLE_PAY_AVAILABLE = "Google Pay";
        String GOOGLE_PAY_NOT_AVAILABLE = "Google Pay not available";
        String CHECKOUT_STEP = "checkout_step";
    }

    interface Campaign {
        /**
         * Every key in Campaign uses the "campaignData_" prefix.
         */
        String SOURCE = "campaignData_source";
        String CAMPAIGN = "campaignData_campaign";
        String GCLID = "campaignData_gclid";
        String KEYWORD = "campaignData_keyword";
        String REFERRER = "campaignData_referrer";
        String AD_CONTENT = "campaignData_adContent";
        String MEDIUM = "campaignData_medium";
    }

    /**
     * In classes implementing EventKey, the simple name Map resolves to this interface and hides
     * an imported java.util.Map, which must then be written in full.
     */
    interface Map {
        String POSITION_SOURCE = "map_positionSource";
        String ZOOM = "map_zoom";
        String NAME = "map_name";
        String PIN_CHANGE_DELTA = "map_pinChangeDelta";
        String ACTION = "map_action";
        String INTERACTIONS = "map_interactions";
        String ERROR = "map_error";
        /**
         * The last five keys drop the "map_" prefix; COMPONENT_TYPE and COMPONENT_NAME equal
         * Component.TYPE and Component.NAME.
         */
        String ALERT_TYPE = "alert_type";
        String ALERT_CTA = "alert_CTA";
        String ALERT_ACTION = "alert_action";
        String COMPONENT_TYPE = "component_type";
        String COMPONENT_NAME = "component_name";

    }

    interface Transaction {
        String ID = "transactionData_transactionId";
        String TOTAL_AMOUNT = "transactionData_totalAmount";
        String DELIVERY_FEE = "transactionData_deliveryFee";
        String SUBTOTAL_AMOUNT = "transactionData_subTotalAmount";
        String TAX = "transactionData_tax";
        String VOUCHER_CODE = "transactionData_voucherCode";
        String VOUCHER_AMOUNT = "transactionData_voucherAmount";
        String PAYMENT_METHOD = "transactionData_paymentMethod";
        String JET_PAY_APPLIED_AMOUNT = "transactionData_jetCreditApplied";
        String ACCOUNT_CREDIT_APPLIED_AMOUNT = "transactionData_accountCreditApplied";
        /**
         * The only key in Transaction without the "transactionData_" prefix.
         */
        String ECOMMERCE = "ecommerce";
        String NUM_TOTAL_ITEMS = "transactionData_nTotalItems";
        String NUM_ORDERS_IN_SESSION = "transactionData_nOrdersInSession";
        String DATE_UTC = "transactionData_dateUTC";
        String DAY_OF_WEEK = "transactionData_dayOfWeek";
        String NEW_TRANSACTION_ID = "transactionData_newTransactionId";
        String TIP = "transactionData_tip";

        interface ECommerce {
            String PURCHASE = "purchase";

            interface Purchase {
                String ACTION_FIELD = "actionField";
                String PRODUCTS = "products";

                interface ActionField {
                    /**
                     * ActionField.ID and Product.ID both hold "id"; in one flat key-value map they
                     * would collide, and only the qualifying interface tells them apart in source.
                     */
                    String ID = "id";
                    String AFFILIATION = "affiliation";
                    String REVENUE = "revenue";
                    String TAX = "tax";
                    String SHIPPING = "shipping";
                }

                interface Product {
                    String ID = "id";
                    String NAME = "name";
                    String PRICE = "price";
                    String CATEGORY = "category";
                    String QUANTITY = "quantity";
                }
            }
        }
    }

    /**
     * Identical values are also declared in Serp.ZalleFenFinder. Changing one without the
     * other makes the two paths report different keys.
     */
    interface ZalleFenFinder {
        String NUMBER_OF_ITEMS_IN_BASKET = "basketItems";
        String RESTAURANT_ID = "restaurant_id";
        String BASKET_TOTAL = "basketTotal";
    }

    /**
     * Mixes keys with "trData_", "list_" and "restaurantList_" prefixes and strings holding spaces
     * or a pipe, such as NO_PROMOTION and RESTAURANTS_IMPRESSIONS.
     */
    interface Serp {
        String NO_PROMOTION = "no promotion";
        String SEARCHED_POSTCODE = "list_location";
        String LIST_NAME = "trData_list";
        String LIST_NAME_SERP = "serp";
        String RESTAURANTS_IMPRESSIONS = "restaurant list";
        String RESTAURANT_POSITION = "trData_position";
        String RESTAURANT_ID = "trData_trId";
        String RESTAURANT_NAME = "trData_name";
        String RESTAURANT_AVG_RATINGS = "trData_rating_average";
        String RESTAURANT_NUM_RATINGS = "trData_rating_nRatings";
        String RESTAURANT_MIN_AMOUNT = "trData_menu_minAmount";
        String RESTAURANT_DELIVERY_COST = "trData_menu_deliveryCost";
        String RESTAURANT_LIST_COUNTS_CLOSED = "restaurantList_counts_closed";
        String RESTAURANT_LIST_COUNTS_PREORDER = "restaurantList_counts_preorder";
        String RESTAURANT_LIST_COUNTS_OPEN = "restaurantList_counts_open";
        String RESTAURANT_CUISINES = "trData_cuisines";
        String RESTAURANT_PRIMARY_CUISINE = "trData_primaryCuisine";
        String RESTAURANT_DELIVERY_OPTIONS = "trData_deliveryOptions";
        String RESTAURANT_IS_TOP_PLACEMENT = "trData_topPlacement";
        String RESTAURANT_IS_OPEN = "trData_open";
        String RESTAURANT_IS_NEW = "trData_new";
        String RESTAURANT_PROMOTION = "trData_promotion";
        String SEARCH_INPUT = "list_searchInput";
        String SEARCH_FILTER = "list_searchFilter";
        String FILTER_CATEGORY = "list_categoryFilter";
        String FILTER_SORT = "list_sortFilter";
        String OTHER_FILTERS = "list_otherFilters";
        String LIST_EVENT_ID = "list_eventId";
        String SEARCHED_POSTCODE_DISTRICT = "list_postcodeDistrict";
        String OFFLINE = "offline";
        String DELIVERY = "delivery";
        String COLLECTION = "collection";
        /**
         * A literal, not built from DELIVERY and COLLECTION, so editing either of those leaves
         * this string unchanged; the "|" is part of the text.
         */
        String DELIVERY_AND_COLLECTION = "delivery|collection";
        String NO_OF_RESTAURANTS_OPEN = "list_openTrs";
        String NO_OF_RESTAURANTS_NEW = "list_newTrs";
        String NO_OF_RESTAURANTS_SPONSORED = "list_sponsoredTrs";
        String NO_OF_RESTAURANTS_CLOSED = "list_closedTrs";
        String NO_OF_RESTAURANTS_WITH_PROMOTIONS = "list_promotionTrs";

        interface Filters {
            String COMPONENT_TYPE = "component_type";
            String COMPONENT_NAME = "component_name";
            String ACTION = "action";
            String COMPONENT_OBJECTS = "component_objects";

            interface Action {
                String CLEAR_ALL = "clear_all";
            }

            interface Component {
                String SERP_RESULTS = "serp_results";
                String LIST = "list";
                String FILTERS = "filters";
            }
        }

        /**
         * Inside Serp, the simple name ZalleFenFinder resolves to this nested interface rather
         * than the top-level one.
         */
        interface ZalleFenFinder {
            String NUMBER_OF_ITEMS_IN_BASKET = "basketItems";
            String RESTAURANT_ID = "restaurant_id";
            String BASKET_TOTAL = "basketTotal";
        }

        interface Vertical {
            String CATEGORY = "partnerVertical";
            /**
             * Same "componentId" string as Carousel.COMPONENT_ID.
             */
            String COMPONENT_ID = "componentId";
            String SELECT_ACTION = "select";
            String VIEW_ACTION = "view";

            String GLOBAL_NAME = "eventGlobalName";
            /**
             * A constant expression: "partnerVertical" + "_" + "view" gives "partnerVertical_view"
             * at compile time, so it can be a switch case label; SELECT_GLOBAL_NAME likewise gives
             * "partnerVertical_select".
             */
            String VIEW_GLOBAL_NAME = CATEGORY + "_" + VIEW_ACTION;
            String SELECT_GLOBAL_NAME = CATEGORY + "_" + SELECT_ACTION;
        }
    }

    interface RestaurantInfo {
        /**
         * Uses the same "trData_" prefix as Serp's restaurant keys.
         */
        String HYGIENE_SCORE = "trData_hygieneScore";
    }

    interface OrderStatus {
        String ORDER_STATUS = "order_status";
        String ORDER_KEY = "order_key";
    }

    interface CrossSell {
        String LABEL_API_FAILED = "error_api_failure";
        String LABEL_NO_RECOMMENDATIONS = "error_no_results";
        String CROSS_SELL_BASKET_IMPRESSION = "basket_impression_xsell";
    }

    interface CompleteBasket {
        String BASKET_AMOUNT = "basketAmount";
        /**
         * Holds "trId", distinct from both "restaurant_id" and Serp.RESTAURANT_ID ("trData_trId").
         */
        String RESTAURANT_ID = "trId";
        String CHECKOUT_TYPE = "checkoutType";
    }

    interface AppPage {
        String PAGE_NAME = "pageName";
    }

    interface DataConsent {
        String EVENT_TYPE = "userData_consent";
        String CONSENT_STATUS = "consent_status";
    }

    interface Promotion {
        /**
         * Same string as Component.ID.
         */
        String COMPONENT_ID = "component_id";
    }

    interface Form {
        String FORM_ACTION = "form_action";
        String FORM_NAME = "form_name";
        /**
         * "error_message" equals Core.Error.ERROR_MESSAGE and Api.ERROR_MESSAGE; SCREEN_NAME below
         * hides EventKey.SCREEN_NAME inside Form but holds the same string.
         */
        String FORM_ERROR = "error_message";
        String FORM_CHANGES = "form_changes";
        String FORM_AUTOFILL = "form_autofill";
        String CONVERSATION_ID = "conversationId";
        String SCREEN_NAME = "screenName";
    }

    interface Navigation {
        String TEXT = "navigation_text";
        String ACTION = "navigation_action";
        String BUTTON_TEXT = "navigation_buttonText";
    }

    interface WeldeTorWidget {

        interface Banner {
            String BUTTON = "banner_buttonText";
        }

        interface Modal {
            /**
             * Its "dialog_" prefix matches the top-level Dialog keys, and Banner.BUTTON's prefix
             * matches the top-level Banner, though these nested types are separate from both.
             */
            String BUTTON = "dialog_buttonText";
        }
    }

    interface GlobalTelleniaPage {
        String RESTAURANT_ID = "restaurant_id";
        String RESTAURANT_NAME = "restaurant_name";

        interface InProgress {
            /**
             * InProgress and Reward keys share the "content_" prefix with the Content group;
             * RESTAURANT_ID and RESTAURANT_NAME above repeat Core.Restaurant's strings.
             */
            String VALUE = "content_stampsValue";
            String STAMP_COUNT = "content_stampsCollected";
        }

        interface Reward {
            String VALUE = "content_rewardValue";
            String EXPIRY = "content_rewardExpiry";
        }
    }

    interface AccountCredit {
        String PAGE_NAME_VALUE = "accountCreditOverviewPage";
    }

    interface SmartLock {
        String EVENT_ACTION = "eventAction";
        /**
         * "eventExtra" equals Simple.EVENT_EXTRA, so both constants name the same key.
         */
        String EVENT_RESULT = "eventExtra";
    }

    interface Help {
        /**
         * Both values are slash-prefixed paths rather than underscore keys.
         */
        String CHAT_SCREEN_NAME = "/help/chat";
        String FORM_SCREEN_NAME = "/help/form";
    }

    interface Braze {
        /**
         * Every direct field of Braze shares one prefix except TERMS_AND_CONDITIONS ("tandcs");
         * the upper-case nested interfaces are ordinary types holding more strings.
         */
        String TERMS_AND_CONDITIONS = "tandcs";
        String CAMPAIGN_NAME = "braze_campaignName";
        String CANVAS_NAME = "braze_canvasName";
        String CARD_ID = "braze_contentId";
        String CONTENT_TYPE = "braze_contentType";
        String CONTENT_TITLE = "braze_contentTitle";
        String CONTENT_ACTION = "braze_contentAction";
        String CONTENT_DEEPLINK = "braze_contentDeeplink";
        String CONTENT_POSITION = "braze_contentPosition";
        String CONTENT_CATEGORY = "braze_contentCategory";
        String VOUCHER_CODE = "braze_customVoucherCode";
        String CONTENT_CTA = "braze_contentCTA";

        interface CATEGORY_VALUE {
            String NO_CATEGORY = "NO_CATEGORY";
            String ADVERTISING = "ADVERTISING";
            String ANNOUNCEMENTS = "ANNOUNCEMENTS";
            String NEWS = "NEWS";
            String SOCIAL = "SOCIAL";
        }

        interface CTA_VALUE {
            String MENU = "menu";
            String VOUCHER = "voucher";
        }

        interface ACTION {
            /**
             * "view" is the same string as Serp.Vertical.VIEW_ACTION.
             */
            String VIEW = "view";
            String CLICK = "click";
            String DISMISS = "swipe_dismiss";
        }

        interface TYPE_VALUE {
            String CONTENT_CARD = "contentCard";
            String DIALOG = "dialog";
            String NEWSFEED = "newsfeed";
            String IN_APP_MESSAGE = "inAppMessage";
        }
    }

    // Generic
    interface Simple {
        /**
         * Simple and Complex hold identical strings for EVENT_CATEGORY, EVENT_ACTION, EVENT_LABEL,
         * EVENT_VALUE and EVENT_SCREEN.
         */
        String EVENT = "event";
        String EVENT_CATEGORY = "eventCategory";
        String EVENT_ACTION = "eventAction";
        String EVENT_VALUE = "eventValue";
        String EVENT_EXTRA = "eventExtra";
        String EVENT_LABEL = "eventLabel";
        String EVENT_SCREEN = "screenName";
    }

    interface Page {
        /**
         * Three separate keys exist for a page or screen name: "pageData_name" here,
         * AppPage.PAGE_NAME ("pageName") and Screen.NAME ("screen").
         */
        String NAME = "pageData_name";
    }

    interface Screen {
        String NAME = "screen";
        String SCREEN_NAME = "screenName";
    }

    interface Content {
        String CONTENTS = "contents";
        String CONTENT_ACTION = "content_action";
        String CONTENT_TYPE = "content_type";
        String CONTENT_NAME = "content_name";
        String CONTENT_ID = "content_id";
        String CONTENT_POSITION = "content_position";
        String CONTENT_VIEW_TIME = "content_viewTime";
        String CONTENT_COORDINATE_X = "content_coordinates_x";
        String CONTENT_COORDINATE_Y = "content_coordinates_y";
        String CONTENT_VALUE = "content_value";
    }

    interface Component {
        /**
         * These match Promotion.COMPONENT_ID and the component keys in Core.Component, Map and
         * Serp.Filters.
         */
        String ID = "component_id";
        String NAME = "component_name";
        String TYPE = "component_type";
    }

    interface Dialog {
        String ACTION = "dialog_action";
        String TYPE = "dialog_type";
        String CTA = "dialog_cta";
    }

    interface Banner {
        String TYPE = "banner_type";
        String ACTION = "banner_action";
    }

    interface Complex {
        /**
         * USER_DATA_AUTH_TYPE, USER_DATA_SIGN_IN_TYPE and USER_DATA_IS_USER_LOGGED_IN equal the
         * matching Identify strings.
         */
        String USER_DATA_AUTH_TYPE = "userData_authType";
        String USER_DATA_SIGN_IN_TYPE = "userData_signinType";
        String EVENT_CATEGORY = "eventCategory";
        String EVENT_ACTION = "eventAction";
        String EVENT_LABEL = "eventLabel";
        String EVENT_VALUE = "eventValue";
        String EVENT_SCREEN = "screenName";
        String USER_DATA_IS_USER_LOGGED_IN = "userData_isUserLoggedIn";
        String CONVERSATION_ID = "conversationId";
        String API_NAME = "api_name";
    }

    interface Api {
        String NAME = "api_name";
        String ERROR_MESSAGE = "error_message";
        String ERROR_CODE = "error_code";
        String CONVERSATION_ID = "api_conversationId";
        /**
         * "action" matches Serp.Filters.ACTION but not Core.Api.API_ACTION ("api_action").
         */
        String ACTION = "action";
    }

    interface ExperimentV2 {
        /**
         * ExperimentV2 and ExperimentV3 share "experiment_platform" and "experiment_version" but
         * use different timestamp keys.
         */
        String EXPERIMENT_ID = "experiment_id";
        String EXPERIMENT_NAME = "experiment_name";
        String EXPERIMENT_PLATFORM = "experiment_platform";
        String EXPERIMENT_VERSION = "experiment_version";
        String EXPERIMENT_PARENT = "experiment_parent";
        String EXPERIMENT_VARIANT_ID = "experiment_variant_id";
        String EXPERIMENT_VARIANT_NAME = "experiment_variant_name";
        String EXPERIMENT_DEVICE_TIMESTAMP = "experiment_device_timestamp";
    }

    interface ExperimentV3 {
        String EXPERIMENT_KEY = "experiment_key";
        String EXPERIMENT_PLATFORM = "experiment_platform";
        String EXPERIMENT_VERSION = "experiment_version";
        String EXPERIMENT_VARIANT = "experiment_variant";
        /**
         * "deviceTimestamp" is camelCase and lacks the "experiment_" prefix of its group.
         */
        String DEVICE_TIMESTAMP = "deviceTimestamp";
    }
}
