/*
 * Copies string resource ids from R.string into public static int fields, one field per id and
 * under the same name, so code in this package can reach them through StringIds. Every value is
 * set once, when the class initializes. Because the fields are not final they are not compile-time
 * constants, so they cannot serve as switch case labels, and any code can reassign them. Many
 * pref_debug_key_ fields have a pref_debug_ field with the same suffix, but several on each side
 * have no such twin.
 */
package app.debug;

public final class StringIds {
    /**
     * Fields run in alphabetical order by name; app_settings_unavailable and label_debug_settings
     * are the only ones outside the debug_strings_ and pref_debug_ prefixes.
     */
    public static int app_settings_unavailable = R.string.app_settings_unavailable;
    public static int debug_strings_cancel = R.string.debug_strings_cancel;
    /**
     * clear_migration_flag and cleared_migration_flag are two separate ids that differ by two
     * letters; both are plain ints, so picking the wrong one still compiles.
     */
    public static int debug_strings_clear_migration_flag = R.string.debug_strings_clear_migration_flag;
    public static int debug_strings_cleared_migration_flag = R.string.debug_strings_cleared_migration_flag;
    public static int debug_strings_email = R.string.debug_strings_email;
    public static int debug_strings_file_updated = R.string.debug_strings_file_updated;
    public static int debug_strings_first_name = R.string.debug_strings_first_name;
    public static int debug_strings_help = R.string.debug_strings_help;
    public static int debug_strings_home = R.string.debug_strings_home;
    public static int debug_strings_id = R.string.debug_strings_id;
    public static int debug_strings_is_customer_returning = R.string.debug_strings_is_customer_returning;
    public static int debug_strings_last_name = R.string.debug_strings_last_name;
    public static int debug_strings_menu = R.string.debug_strings_menu;
    public static int debug_strings_offers = R.string.debug_strings_offers;
    public static int debug_strings_order_id = R.string.debug_strings_order_id;
    /**
     * debug_strings_populate_migration_data is its own id, unrelated at compile time to the two
     * migration_flag fields above.
     */
    public static int debug_strings_populate_migration_data = R.string.debug_strings_populate_migration_data;
    public static int debug_strings_postcode = R.string.debug_strings_postcode;
    public static int debug_strings_save = R.string.debug_strings_save;
    public static int debug_strings_social_token = R.string.debug_strings_social_token;
    /**
     * debug_strings_social_type is a distinct id from its _facebook and _google variants below;
     * nothing in the types ties the three together.
     */
    public static int debug_strings_social_type = R.string.debug_strings_social_type;
    public static int debug_strings_social_type_facebook = R.string.debug_strings_social_type_facebook;
    public static int debug_strings_social_type_google = R.string.debug_strings_social_type_google;
    /**
     * debug_strings_token and debug_strings_social_token are separate ids, so the one used must
     * match the field it labels.
     */
    public static int debug_strings_token = R.string.debug_strings_token;
    public static int debug_strings_uri = R.string.debug_strings_uri;
    public static int debug_strings_user_name = R.string.debug_strings_user_name;
    public static int label_debug_settings = R.string.label_debug_settings;
    /**
     * The pref_debug_ fields without _key_ start here. Alphabetical order places the whole
     * pref_debug_key_ block between pref_debug_invalidate_token and pref_debug_language.
     */
    public static int pref_debug_api_server = R.string.pref_debug_api_server;
    /**
     * pref_debug_api_server_defaults has no pref_debug_key_ counterpart; only
     * pref_debug_api_server shares its suffix with a key field.
     */
    public static int pref_debug_api_server_defaults = R.string.pref_debug_api_server_defaults;
    public static int pref_debug_app_settings = R.string.pref_debug_app_settings;
    /**
     * pref_debug_braze_information, pref_debug_device_metrics and pref_debug_screen_metrics have
     * no pref_debug_key_ field with the same suffix.
     */
    public static int pref_debug_braze_information = R.string.pref_debug_braze_information;
    public static int pref_debug_clear_debug_settings = R.string.pref_debug_clear_debug_settings;
    public static int pref_debug_country = R.string.pref_debug_country;
    /**
     * pref_debug_crash_app has no key twin of the same suffix; the nearest key field,
     * pref_debug_key_debug_crash_app, carries an extra debug_ in its name.
     */
    public static int pref_debug_crash_app = R.string.pref_debug_crash_app;
    public static int pref_debug_deeplinks_tester = R.string.pref_debug_deeplinks_tester;
    public static int pref_debug_demo_push_notification = R.string.pref_debug_demo_push_notification;
    public static int pref_debug_device_metrics = R.string.pref_debug_device_metrics;
    public static int pref_debug_exp_api_edit = R.string.pref_debug_exp_api_edit;
    public static int pref_debug_expired_token = R.string.pref_debug_expired_token;
    public static int pref_debug_fail_refresh_token = R.string.pref_debug_fail_refresh_token;
    /**
     * pref_debug_feature_flags_key ends in _key but sits outside the pref_debug_key_ block, and no
     * pref_debug_key_feature_flags field exists.
     */
    public static int pref_debug_feature_flags_key = R.string.pref_debug_feature_flags_key;
    public static int pref_debug_force_mercedes = R.string.pref_debug_force_mercedes;
    public static int pref_debug_forced = R.string.pref_debug_forced;
    public static int pref_debug_free_delivery_unlinking = R.string.pref_debug_free_delivery_unlinking;
    /**
     * pref_debug_ga_key and pref_debug_ga_key_defaults likewise end in or contain _key without
     * belonging to the pref_debug_key_ block.
     */
    public static int pref_debug_ga_key = R.string.pref_debug_ga_key;
    public static int pref_debug_ga_key_defaults = R.string.pref_debug_ga_key_defaults;
    public static int pref_debug_guest_login = R.string.pref_debug_guest_login;
    public static int pref_debug_installation_id = R.string.pref_debug_installation_id;
    public static int pref_debug_installer_package = R.string.pref_debug_installer_package;
    public static int pref_debug_invalidate_token = R.string.pref_debug_invalidate_token;
    /**
     * The pref_debug_key_ block begins here. pref_debug_key_analytics_logger,
     * pref_debug_key_copy_push_token and pref_debug_key_mock_mode_enabled have no pref_debug_
     * field with the same suffix.
     */
    public static int pref_debug_key_analytics_logger = R.string.pref_debug_key_analytics_logger;
    public static int pref_debug_key_api_server = R.string.pref_debug_key_api_server;
    public static int pref_debug_key_app_settings = R.string.pref_debug_key_app_settings;
    public static int pref_debug_key_clear_debug_settings = R.string.pref_debug_key_clear_debug_settings;
    public static int pref_debug_key_copy_push_token = R.string.pref_debug_key_copy_push_token;
    public static int pref_debug_key_country = R.string.pref_debug_key_country;
    /**
     * This key's suffix is debug_crash_app, not crash_app, so it does not line up by name with
     * pref_debug_crash_app.
     */
    public static int pref_debug_key_debug_crash_app = R.string.pref_debug_key_debug_crash_app;
    public static int pref_debug_key_deeplinks_tester = R.string.pref_debug_key_deeplinks_tester;
    public static int pref_debug_key_demo_push_notification = R.string.pref_debug_key_demo_push_notification;
    public static int pref_debug_key_exp_api_edit = R.string.pref_debug_key_exp_api_edit;
    public static int pref_debug_key_expired_token = R.string.pref_debug_key_expired_token;
    public static int pref_debug_key_fail_refresh_token = R.string.pref_debug_key_fail_refresh_token;
    public static int pref_debug_key_force_mercedes = R.string.pref_debug_key_force_mercedes;
    public static int pref_debug_key_forced = R.string.pref_debug_key_forced;
    public static int pref_debug_key_free_delivery_unlinking = R.string.pref_debug_key_free_delivery_unlinking;
    public static int pref_debug_key_guest_login = R.string.pref_debug_key_guest_login;
    public static int pref_debug_key_installation_id = R.string.pref_debug_key_installation_id;
    public static int pref_debug_key_installer_package = R.string.pref_debug_key_installer_package;
    public static int pref_debug_key_invalidate_token = R.string.pref_debug_key_invalidate_token;
    /**
     * pref_debug_key_language pairs by suffix with pref_debug_language, which follows right after
     * this block ends.
     */
    public static int pref_debug_key_language = R.string.pref_debug_key_language;
    public static int pref_debug_key_main_settings_tab = R.string.pref_debug_key_main_settings_tab;
    public static int pref_debug_key_mock_mode_enabled = R.string.pref_debug_key_mock_mode_enabled;
    public static int pref_debug_key_offline = R.string.pref_debug_key_offline;
    public static int pref_debug_key_onboarding = R.string.pref_debug_key_onboarding;
    public static int pref_debug_key_override_build_config_debug_flag = R.string.pref_debug_key_override_build_config_debug_flag;
    public static int pref_debug_key_override_service_info = R.string.pref_debug_key_override_service_info;
    /**
     * pref_debug_key_populate_takeaway_prefs_file shares its suffix with
     * pref_debug_populate_takeaway_prefs_file, not with the _sum field.
     */
    public static int pref_debug_key_populate_takeaway_prefs_file = R.string.pref_debug_key_populate_takeaway_prefs_file;
    public static int pref_debug_key_recommended = R.string.pref_debug_key_recommended;
    public static int pref_debug_key_release_track = R.string.pref_debug_key_release_track;
    public static int pref_debug_key_settings = R.string.pref_debug_key_settings;
    public static int pref_debug_key_snowplow_user_id = R.string.pref_debug_key_snowplow_user_id;
    public static int pref_debug_key_unsupported = R.string.pref_debug_key_unsupported;
    /**
     * pref_debug_key_version is the last key field; the remaining pref_debug_ fields resume the
     * alphabetical list.
     */
    public static int pref_debug_key_version = R.string.pref_debug_key_version;
    public static int pref_debug_language = R.string.pref_debug_language;
    public static int pref_debug_main_settings_tab = R.string.pref_debug_main_settings_tab;
    public static int pref_debug_offline = R.string.pref_debug_offline;
    public static int pref_debug_onboarding = R.string.pref_debug_onboarding;
    public static int pref_debug_override_build_config_debug_flag = R.string.pref_debug_override_build_config_debug_flag;
    public static int pref_debug_override_service_info = R.string.pref_debug_override_service_info;
    public static int pref_debug_populate_takeaway_prefs_file = R.string.pref_debug_populate_takeaway_prefs_file;
    /**
     * pref_debug_populate_takeaway_prefs_file_sum is a separate id from
     * pref_debug_populate_takeaway_prefs_file and has no key twin.
     */
    public static int pref_debug_populate_takeaway_prefs_file_sum = R.string.pref_debug_populate_takeaway_prefs_file_sum;
    public static int pref_debug_recommended = R.string.pref_debug_recommended;
    public static int pref_debug_release_track = R.string.pref_debug_release_track;
    /**
     * pref_debug_screen_metrics is one of the fields without a pref_debug_key_ partner.
     */
    public static int pref_debug_screen_metrics = R.string.pref_debug_screen_metrics;
    public static int pref_debug_settings = R.string.pref_debug_settings;
    public static int pref_debug_snowplow_user_id = R.string.pref_debug_snowplow_user_id;
    public static int pref_debug_unsupported = R.string.pref_debug_unsupported;
    /**
     * pref_debug_unsupported and pref_debug_version close the list; each has a pref_debug_key_
     * field with the same suffix.
     */
    public static int pref_debug_version = R.string.pref_debug_version;
}
