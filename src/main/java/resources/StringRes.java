package resources;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class StringRes {
    public static int current_location = R.string.current_location;
    public static int error_cancel_action = R.string.error_cancel_action;
    public static int error_location_guidance_description = R.string.error_location_guidance_description;
    public static int error_location_guidance_title = R.string.error_location_guidance_title;
    public static int error_precise_location_required_map_description = R.string.error_precise_location_required_map_description;
    public static int error_precise_location_required_map_title = R.string.error_precise_location_required_map_title;
    public static int error_precise_location_required_search_description = R.string.error_precise_location_required_search_description;
    public static int error_precise_location_required_search_title = R.string.error_precise_location_required_search_title;
    public static int error_retry_action = R.string.error_retry_action;
    public static int error_settings_action = R.string.error_settings_action;
    public static int error_update_permissions_action = R.string.error_update_permissions_action;
    public static int finding_your_location = R.string.finding_your_location;
    public static int location_error_generic_description = R.string.location_error_generic_description;
    public static int location_error_generic_title = R.string.location_error_generic_title;
    public static int location_ok = R.string.location_ok;
    public static int one_address_autocomplete_done = R.string.one_address_autocomplete_done;
    public static int one_address_autocomplete_edit = R.string.one_address_autocomplete_edit;
    public static int one_address_autocomplete_full_address_placeholder = R.string.one_address_autocomplete_full_address_placeholder;
    public static int one_address_autocomplete_no_street_name_error = R.string.one_address_autocomplete_no_street_name_error;
    public static int one_address_autocomplete_recent_addresses_list_header = R.string.one_address_autocomplete_recent_addresses_list_header;
    public static int one_address_autocomplete_recent_search_cd = R.string.one_address_autocomplete_recent_search_cd;
    public static int one_address_autocomplete_recent_search_delete_cd = R.string.one_address_autocomplete_recent_search_delete_cd;
    public static int one_address_autocomplete_saved_address_cd = R.string.one_address_autocomplete_saved_address_cd;
    public static int one_address_autocomplete_show_all = R.string.one_address_autocomplete_show_all;
    public static int one_address_autocomplete_show_less = R.string.one_address_autocomplete_show_less;
    public static int one_address_autocomplete_saved_addresses_list_header = R.string.one_address_autocomplete_saved_addresses_list_header;
    public static int one_address_autocomplete_similar_addresses_title = R.string.one_address_autocomplete_similar_addresses_title;
    public static int use_your_location = R.string.use_your_location;
}
