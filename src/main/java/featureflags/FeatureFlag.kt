/*
 * Maps each feature flag constant to the string key that names it. The key can differ from the
 * constant's name, and the two cannot be derived from each other for several entries below.
 * Entries carry no behaviour, so adding a flag means adding one constant with its key string.
 * Declaration order sets each constant's ordinal and the order returned by values(), so inserting
 * an entry in the middle shifts the ordinal of every entry after it.
 */
package featureflags

/**
 * For most entries key equals the lowercased constant name, e.g. ACCOUNT_DETAILS gives
 * account_details. The exceptions below mean name.lowercase() cannot stand in for key.
 */
enum class FeatureFlag(val key: String) {
    ACCOUNT_DETAILS("account_details"),
    ACCOUNT_GET_ACCESS_TOKEN_WITH_KONG("account_get_access_token_with_kong"),
    /**
     * The _PRODUCTIONISED constant is a separate entry with its own key, not a suffix applied to
     * the entry above, so each has its own value.
     */
    ACCOUNT_GET_ACCESS_TOKEN_WITH_KONG_PRODUCTIONISED("account_get_access_token_with_kong_productionised"),
    ACCOUNT_GET_SOCIAL_PROVIDERS_WITH_KONG("account_get_social_providers_with_kong"),
    /**
     * Paired with the entry above in the same way: two constants, two distinct keys.
     */
    ACCOUNT_GET_SOCIAL_PROVIDERS_WITH_KONG_PRODUCTIONISED("account_get_social_providers_with_kong_productionised"),
    ACCOUNT_GUEST_SESSION_MIGRATION_ENABLED("account_guest_session_migration_enabled"),
    ACCOUNT_NATIVE_SESSION_MIGRATION_ENABLED("account_native_session_migration_enabled"),
    ACCOUNT_OTAC_LOGIN_VIA_AUTH_SERVICE("account_otac_login_via_auth_service"),
    /**
     * Same pairing pattern: a separate key from ACCOUNT_OTAC_LOGIN_VIA_AUTH_SERVICE.
     */
    ACCOUNT_OTAC_LOGIN_VIA_AUTH_SERVICE_PRODUCTIONISED("account_otac_login_via_auth_service_productionised"),
    ACCOUNT_PREEMPTIVE_REFRESH_TOKEN("account_preemptive_refresh_token"),
    ACCOUNT_REGISTRATION_MARKETING_CONSENT("account_registration_marketing_consent"),
    ACCOUNT_SNOWPLOW("account_snowplow"),
    ACCOUNT_SOCIAL_LOGIN_ON_REGISTRATION_ENABLED("account_social_login_on_registration_enabled"),
    ADDRESS_BOOK("address_book"),
    ADDRESS_BOOK_POSTCODE_HELP("address_book_postcode_help"),
    APPROVED_AGE_VERIFICATION("approved_age_verification"),
    APPROVED_AGE_VERIFICATION_MENU("approved_age_verification_menu"),
    ALCOHOL_SELF_EXCLUSION("alcohol_self_exclusion"),
    ASSISTANT_CHAT("assistant_chat"),
    ASSISTANT_HTTP_STREAMING("assistant_http_streaming"),
    BASKET_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION("basket_suppress_unconsented_jwt_interception"),
    BRAZE_ONE_APP_ATTRIBUTE("braze_one_app_attribute"),
    /**
     * The key drops the constant's _FEATURE suffix, giving build_date_version_check.
     */
    BUILD_DATE_VERSION_CHECK_FEATURE("build_date_version_check"),
    CHECKOUT_ADDRESS_AU("checkout_address_au"),
    CHECKOUT_AGE_VERIFICATION_CACHE_ENABLED("checkout_age_verification_cache_enabled"),
    /**
     * The key ends in the singular "payment" although the constant ends in PAYMENTS.
     */
    CHECKOUT_GOOGLE_PAY_PAYMENTS("checkout_google_pay_payment"),
    CHECKOUT_MARKETING_CONSENT("checkout_marketing_consent"),
    CHECKOUT_NEW_CUSTOMER_DETAILS_ANZ("checkout_new_customer_details_anz"),
    CHECKOUT_NEW_CUSTOMER_DETAILS_ES("checkout_new_customer_details_es"),
    CHECKOUT_NEW_CUSTOMER_DETAILS_IE("checkout_new_customer_details_ie"),
    CHECKOUT_NEW_CUSTOMER_DETAILS_IT("checkout_new_customer_details_it"),
    CHECKOUT_ONE_APP("checkout_one_app"),
    /**
     * The key adds an "_enabled" suffix that the constant name lacks.
     */
    CHECKOUT_PAYMENT_OPTIONS_MODAL_PRESENTATION("checkout_payment_options_modal_presentation_enabled"),
    /**
     * The key has no "checkout_" prefix, only magnes_data_collection_enabled.
     */
    CHECKOUT_MAGNES_DATA_COLLECTION("magnes_data_collection_enabled"),
    CHECKOUT_PAYMENT_OPTIONS_ORDER_API_CALL("checkout_payment_options_order_api_call"),
    CHECKOUT_SNOWPLOW("checkout_snowplow"),
    CHECKOUT_TIPPING("checkout_tipping"),
    CHECKOUT_DYNAMIC_DELIVERY_FEE("checkout_dynamic_delivery_fee"),
    CHECKOUT_UNLIMITED_FREE_DELIVERY_VOUCHER("checkout_unlimited_free_delivery_voucher"),
    CHECKOUT_VOUCHERS("checkout_vouchers"),
    CHEEKY_TUESDAY_BANNER("cheeky_tuesday_banner"),
    CHEEKY_TUESDAY_SERP_PROMO_TEXT("cheeky_tuesday_serp_promo_text"),
    CORPORATE_ORDERING("corporate_ordering"),
    COUNTRY_SWITCH_PLAY_STORE("country_switch_play_store"),
    COUNTRY_SWITCH_HUAWEI("country_switch_huawei"),
    COURIER_SIGNUP("courier_signup"),
    DARK_MODE_FORCED_ON_WEBVIEWS("dark_mode_forced_on_webviews"),
    DATA_CONSENT("data_consent"),
    DISH_IMAGE_ASPECT_RATIO("dish_image_aspect_ratio"),
    DYNAMIC_SPLASH_ANIMATION("dynamic_splash_animation"),
    EMPTY_VIEW_WITH_SERP_CTA("empty_view_with_serp_cta"),
    EXPERIMENT_API("experiment_api"),
    /**
     * The key carries a "tracking_module_" prefix that is absent from the constant name.
     */
    FIREBASE_ALLOWLIST("tracking_module_firebase_allowlist"),
    FIRST_TIME_CUSTOMER_CARD("first_time_customer_card"),
    FOR_YOU_SCREEN_ANONYMOUS_USER("for_you_screen_anonymous_user"),
    /**
     * The constant's FEATURE_ prefix is not part of the key, which is just
     * free_delivery_unlinking.
     */
    FEATURE_FREE_DELIVERY_UNLINKING("free_delivery_unlinking"),
    GLOBAL_MENU_FSA("global_menu_fsa"),
    GOOGLE_PAY_VOUCHER("google_pay_voucher"),
    GOOGLE_PLACES_SEARCH("google_places_search"),
    GROCERY_HIDE_OFFLINE_ITEMS_ENABLED("grocery_hide_offline_items_enabled"),
    GUEST_CHECKOUT("guest_checkout"),
    HELPCENTRE_API_UPDATE("helpcentre_api_update"),
    HELPCENTRE_CHANGE_ORDER("helpcentre_change_order"),
    HELPCENTRE_CHAT_VISIBILITY("helpcentre_chat_visibility"),
    /**
     * The key drops the helpcentre prefix and reads contact_mail_is_enabled.
     */
    HELPCENTRE_CONTACT_MAIL("contact_mail_is_enabled"),
    HELPCENTRE_FEEDBACK("helpcentre_feedback"),
    HELPCENTRE_LIVECHAT_AUTHENTICATION("helpcentre_livechat_authentication"),
    HELPCENTRE_SNOWPLOW("helpcentre_snowplow"),
    HELPCENTRE_ZENDESK_MESSAGING("helpcentre_zendesk_messaging"),
    /**
     * This key differs from the one above only by the "_enabled" suffix, so the two are easy to
     * confuse when matching by key.
     */
    HELPCENTRE_ZENDESK_MESSAGING_ENABLED("helpcentre_zendesk_messaging_enabled"),
    HOME_GO_TO_IN_FLIGHT_ORDER("home_go_to_in_flight_order"),
    HOME_RECENT_ORDER_FEEDBACK("home_recent_order_feedback"),
    JET_PLUS_EXPERIENCE("jet_plus_experience"),
    LANRALIA("lanralia"),
    /**
     * The key spells "jet_pay" with an underscore while the constant uses LANRALIA, so the two forms
     * cannot be derived from each other.
     */
    LANRALIA_USER_FROM_TOKEN("jet_pay_user_from_token"),
    KIBANA_HTTP_LOGGING("kibana_http_logging"),
    KIBANA_BATCH_SIZE("kibana_batch_size"),
    LANGUAGE_SELECTOR("language_selector"),
    LOCATE_ME("locate_me"),
    LOCATION_ALLOW_VAGUE_ADDRESSES_FOR_COLLECTION("location_allow_vague_addresses_for_collection"),
    LOCATION_ALLOW_VAGUE_ADDRESSES_FOR_DELIVERY("location_allow_vague_addresses_for_delivery"),
    LOCATION_ALLOW_MAP_VALIDATION_FOR_ALL_ADDRESSES("location_allow_map_validation_for_all_addresses"),
    /**
     * The constant says ADDRESSES while the key ends in "history".
     */
    LOCATION_DELETE_LOQATE_ADDRESSES("location_delete_loqate_history"),
    LOCATION_GEOLOCATION_PREVIEW("location_geolocation_preview"),
    LOCATION_GLOBAL_ADDRESS_SEARCH("location_global_address_search"),
    LOCATION_NON_CACHED_PROVIDER("location_non_cached_provider"),
    LOCATION_SKIP_SUGGESTIONS_LIST("location_skip_suggestions_list"),
    LOCATION_SNOWPLOW("location_snowplow"),
    BRIRENIX_MIGRATION_FLOW("brirenix_migration_flow"),
    MAIN_SCREEN_AUTO_LOGIN_WITH_SMART_LOCK("main_screen_auto_login_with_smart_lock"),
    MENU_AGE_VERIFICATION_PROMPT("menu_age_verification_prompt"),
    /**
     * The key is plural ("substitutions") while the constant is singular.
     */
    MENU_BASKET_SUBSTITUTION("menu_basket_substitutions"),
    /**
     * The key names item notes with an "_enabled" suffix, not basket notes.
     */
    MENU_BASKET_NOTES("menu_item_notes_enabled"),
    MENU_BASKET_WITH_STEPPER("menu_basket_with_stepper"),
    /**
     * The key starts with "global_menu_" rather than "menu_".
     */
    MENU_BUSY_BANNER_TEXT("global_menu_busy_banner_text"),
    /**
     * The key abbreviates to "cat_nav" and adds "_enabled".
     */
    MENU_CAT_NAVIGATION("menu_cat_nav_enabled"),
    MENU_COLOPHON_ENABLED("menu_colophon_enabled"),
    MENU_CROSS_SELL_RECOMMENDATIONS("menu_cross_sell_recommendations"),
    MENU_DELIVERY_COLLECTION_TOGGLE("menu_delivery_collection_toggle"),
    MENU_DINE_IN("menu_dine_in"),
    MENU_DISH_SHOWCASE_API("menu_dish_showcase_api"),
    MENU_DISPLAY_ABV("menu_display_abv"),
    MENU_DISPLAY_ALLERGEN_INFO_BUTTON("menu_display_allergen_info_button"),
    MENU_DISPLAY_ALLERGEN_INFO_BUTTON_ON_ITEM_SELECTOR("menu_display_allergen_info_button_on_item_selector"),
    MENU_DISPLAY_CAFFEINE("menu_display_caffeine"),
    MENU_DISPLAY_CALORIES("menu_display_calories"),
    MENU_DISPLAY_DEPOSIT("menu_display_deposit"),
    MENU_DISPLAY_INTAKE_MESSAGE("menu_display_intake_message"),
    MENU_DISPLAY_NET_VOLUME("menu_display_net_volume"),
    MENU_DISPLAY_NET_WEIGHT("menu_display_net_weight"),
    MENU_DISPLAY_PRICE_PER_UNIT("menu_display_price_per_unit"),
    MENU_DISPLAY_SERVINGS("menu_display_servings"),
    MENU_DSA_CONTENT_REPORT_ENABLED("menu_dsa_content_report_enabled"),
    MENU_DSA_FEE_TRANSPARENCY_ENABLED("menu_dsa_fee_transparency_enabled"),
    /**
     * The key moves "header" forward to menu_header_dsa_fee_transparency_enabled, a different word
     * order from the constant.
     */
    MENU_DSA_FEE_TRANSPARENCY_IN_HEADER_ENABLED("menu_header_dsa_fee_transparency_enabled"),
    MENU_DYNAMIC_SERVICE_FEE("menu_dynamic_service_fee"),
    MENU_ENABLE_ALLOW_LIST("menu_enable_allow_list"),
    MENU_ENABLE_GRID_VIEW_FOR_SELECTED_RESTAURANTS("menu_enable_grid_view_for_selected_restaurants"),
    MENU_ENABLE_PHARMACY_CARD("menu_enable_pharmacy_card"),
    MENU_ENABLE_QUANTITY_RESTRICTIONS("menu_enable_quantity_restrictions"),
    MENU_ETAS("menu_etas"),
    MENU_FIVE_GUYS_ALLERGENS("menu_five_guys_allergens"),
    MENU_FULFILLMENT_TOGGLE_CLOSED_STATE("menu_fulfillment_toggle_closed_state"),
    MENU_GROUP_ORDERING("menu_group_ordering"),
    MENU_GROUP_ORDERING_PARTICIPANT("menu_group_ordering_participant"),
    MENU_GROUP_ORDERING_SNOWPLOW_EVENT_TRACKING_ENABLED("menu_group_ordering_snowplow_event_tracking_enabled"),
    MENU_HIDE_CUISINES_IN_HEADER("menu_hide_cuisines_in_header"),
    MENU_ITEM_LEVEL_DISCOUNT("menu_item_level_discount"),
    MENU_ITEM_SELECTOR_INFO_ICON("menu_item_selector_info_icon"),
    MENU_ITEM_SELECTOR_WITH_STEPPER("menu_item_selector_with_stepper"),
    MENU_MCDONALDS_POPUPS("menu_mcdonalds_popups"),
    MENU_MULTI_LANGUAGE("menu_multi_language"),
    MENU_ONE_APP_HEADER("menu_one_app_header"),
    MENU_ONE_APP_QUICK_ADD("menu_one_app_quick_add"),
    MENU_ONE_APP_QUICK_ADD_HIGHLIGHTS("menu_one_app_quick_add_highlights"),
    MENU_PRODUCT_MORE_INFO("menu_product_more_info"),
    MENU_PRICES_PROCESSING_REDESIGN("menu_prices_processing_redesign"),
    MENU_REDESIGN_OF_ITEM_AND_CATEGORY_LEVEL_OFFER_MESSAGES(
        "menu_redesign_of_item_and_category_level_offer_messages"
    ),
    MENU_RESTAURANT_REVIEWS_LIMIT("menu_restaurant_reviews_limit"),
    /**
     * The key adds "_enabled" after the constant's words.
     */
    MENU_RESTAURANT_SNOWPLOW_EVENT_TRACKING("menu_restaurant_snowplow_event_tracking_enabled"),
    MENU_REMOTE_ITEM_SEARCH("menu_remote_item_search"),
    MENU_SEARCH_MULTILINGUAL("menu_search_multilingual"),
    MENU_SHOW_SERVICE_FEE_INFO("menu_show_service_fee_info"),
    MENU_SHOW_TOTAL_IN_BASKET_CTA("menu_show_total_in_basket_cta"),
    MENU_STARBUCKS_ALLERGENS("menu_starbucks_allergens"),
    MENU_STATIC_TEXT_VARIABLE_SERVICE_FEE("menu_static_text_variable_service_fee"),
    MENU_STAMP_CARD_SUBSCRIPTION_CHECK("menu_stamp_card_subscription_check"),
    MENU_STAMP_CARD_WIDGET("menu_stamp_card_widget"),
    MENU_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION("menu_suppress_unconsented_jwt_interception"),
    MENU_TEMP_OFFLINE_SERVICE_TYPE("menu_temp_offline_service_type"),
    NATIVE_CUSTOMER_DETAILS("native_customer_details"),
    NEW_SETTINGS_SCREEN("new_settings_screen"),
    NEW_SNOWPLOW_PIPELINE_EXPERIMENT_IMPRESSIONS("new_snowplow_pipeline_experiment_impressions"),
    NOTIFICATION_PREFERENCES("notification_preferences"),
    OMNIBUS_LEGAL("omnibus_legal"),
    ORDERS_BRAND_SIGNUP("orders_brand_signup"),
    ORDERS_COMPOSE_MAP_VISIBLE("orders_compose_map_visible"),
    ORDERS_COURIER_MAP_PIN_ICON_ONE_APP("orders_courier_map_pin_icon_one_app"),
    ORDERS_DELIVERY_CODE("orders_delivery_code"),
    ORDERS_ETA_COUNTDOWN("orders_eta_countdown"),
    ORDERS_MARKETPLACE_GENERIC_ROUTE("orders_marketplace_generic_route"),
    ORDERS_POOLED_ORDER_UI("orders_pooled_order_ui"),
    ORDERS_REVIEW_INPUT_LIMIT("orders_review_input_limit"),
    ORDERS_ROUTE_API("orders_route_api"),
    ORDERS_ROUTE_UI("orders_route_ui"),
    ORDERS_ROUTE_WAYPOINTS("orders_route_waypoints"),
    ORDERS_SNOWPLOW("orders_snowplow"),
    ORDERS_TRACKING_FEEDBACK("orders_tracking_feedback"),
    PAYPAL_PAYMENTS("paypal_payments"),
    POINTS("points"),
    PROMPT_OTHER_TENANT_DOWNLOAD("prompt_other_tenant_download"),
    GARSATIA("garsatia"),
    RESTAURANT_INFO_EMAIL("restaurant_info_email"),
    RESTAURANT_INFO_TRADER_DECLARATION("restaurant_info_trader_declaration"),
    RESTAURANT_USE_BANNER_URL("restaurant_use_banner_url"),
    REVIEWS_DECLARATION("reviews_declaration"),
    REWARDS("rewards"),
    REWARDS_ACCOUNT_CREDIT_TILE("rewards_account_credit_tile"),
    REWARDS_JET_PAY_TILE("rewards_jet_pay_tile"),
    REWARDS_GUEST_USER_LOGIN("rewards_guest_user_login"),
    REWARDS_PROMOTIONS("rewards_promotions"),
    SENSITIVE_INFORMATION_CONSENT("sensitive_information_consent"),
    /**
     * The key is serp_card_mov_deliveryfee_type_raw_value, much longer than the constant name.
     */
    SERP_CARD_MOV_DELIVERY("serp_card_mov_deliveryfee_type_raw_value"),
    SERP_PREDICTIVE_DISH_SEARCH("serp_predictive_dish_search"),
    SERP_SEARCH_RESULTS_INFO_DIALOG("serp_search_results_info_dialog"),
    SERP_SHOW_TEST_RESTAURANTS("serp_show_test_restaurants"),
    /**
     * A separate key from SERP_SHOW_TEST_RESTAURANTS, so each is its own entry.
     */
    SERP_SHOW_TEST_RESTAURANTS_PASSPHRASE("serp_show_test_restaurants_passphrase"),
    SERP_SNOWPLOW("serp_snowplow"),
    SERP_TEXT_SEARCH_AUTOCOMPLETE("serp_text_search_autocomplete"),
    SERP_LIMIT_NUMBER_OF_RATINGS("serp_limit_number_of_ratings"),
    SERP_HIDE_DISH_SEARCH_PRODUCT_PRICE("serp_hide_dish_search_product_price"),
    /**
     * The key adds "_enabled" to serp_v3.
     */
    SERP_V3("serp_v3_enabled"),
    SERP_VERTICAL_NAVIGATION("serp_vertical_navigation"),
    SERP_BRAZE_MULTI_CARD("serp_braze_multi_card"),
    SERP_SUPPRESS_UNCONSENTED_JWT_INTERCEPTION("serp_suppress_unconsented_jwt_interception"),
    /**
     * The key adds "_enabled" to the constant's words.
     */
    SERP_SNOWPLOW_IMPRESSION_TRACKING("serp_snowplow_impression_tracking_enabled"),
    SERVICE_INFORMATION("service_information"),
    SETTINGS_ACCOUNT_CREDIT_SCREEN("settings_account_credit_screen"),
    SETTINGS_UI_CHANGE_PASSWORD("settings_ui_change_password"),
    SHOW_EULA("show_eula"),
    SIMULATE_TUESDAY("simulate_tuesday"),
    SNOWPLOW("snowplow"),
    /**
     * The key has an "apiclient_http_headers_" prefix and an "_enabled" suffix that the constant
     * lacks.
     */
    SNOWPLOW_SESSION_ID_INTERCEPTOR("apiclient_http_headers_snowplow_session_id_enabled"),
    /**
     * The key, snowplow_analytics_events, shares only its first word with the constant.
     */
    SNOWPLOW_MIGRATION("snowplow_analytics_events"),
    STAMP_CARD_DISCOUNT_TOGGLE("stamp_card_discount_toggle"),
    STAMP_CARDS("stamp_cards"),
    STAMP_CARDS_PAGE_GLOBAL_IMPLEMENTATION("stamp_cards_page_global_implementation"),
    STAMP_CARDS_PAGE_WEB_IMPLEMENTATION("stamp_cards_page_web_implementation"),
    TRACKING_MODULE_ENABLED("tracking_module_enabled"),
    TEST_FLAG("test_flag"),
    LORROVIA("lorrovia"),
    USE_DELIVERY_ZIPCODE("use_delivery_zipcode"),
    /**
     * The last entry has no semicolon, which Kotlin allows only while the enum declares no members
     * after its entries. Adding a function or companion object requires one here.
     */
    TEST_PARAM("test_param")
}
