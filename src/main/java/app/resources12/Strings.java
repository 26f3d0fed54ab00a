/*
 * Maps field names to integer string resource IDs for search, filters, refinement, banners and
 * restaurant cards. Each field holds only an int ID, never the text, so changing a value here
 * changes which resource is referred to, not any wording. Values rise strictly with the
 * alphabetical order of the names, from 2132017460 to 2132020398, and no two are equal. Every
 * field is public, static and not final, so an assignment anywhere changes the ID that every later
 * reader sees.
 */
package app.resources12;

public final class Strings {

    /**
     * Because no field here is final, none is a compile-time constant. These fields cannot serve
     * as switch case labels, and each use reads the current value at run time instead of having it
     * inlined.
     */
    public static int allergen_search_not_supported_label = 2132017460;

    public static int allergen_search_suggestion_label = 2132017461;

    public static int app_name = 2132017508;

    /**
     * The eleven availability_banner IDs run without gaps from 2132017818 to 2132017828. Each
     * combination of collect, delivery, tomorrow and now gets its own ID rather than being built
     * from parts, and not_taking_orders closes the block.
     */
    public static int availability_banner_collect_from = 2132017818;

    public static int availability_banner_collect_from_get_delivered_now = 2132017819;

    public static int availability_banner_collect_from_tomorrow = 2132017820;

    public static int availability_banner_collect_from_tomorrow_get_delivered_now = 2132017821;

    public static int availability_banner_collect_only = 2132017822;

    public static int availability_banner_delivery_from = 2132017823;

    public static int availability_banner_delivery_from_collect_now = 2132017824;

    public static int availability_banner_delivery_from_tomorrow = 2132017825;

    public static int availability_banner_delivery_from_tomorrow_collect_now = 2132017826;

    public static int availability_banner_delivery_only = 2132017827;

    public static int availability_banner_not_taking_orders = 2132017828;

    public static int carousel_subtitle_cd = 2132017958;

    public static int carousel_title_cd = 2132017959;

    /**
     * Selected and not-selected variants get adjacent IDs, here 2132017960 for not selected and
     * 2132017961 for selected. The same pairing repeats for cuisine filters, refinement filters
     * and sorting types, with not_selected one below selected in each pair.
     */
    public static int category_filter_not_selected_cd = 2132017960;

    public static int category_filter_selected_cd = 2132017961;

    public static int category_suggestion_category = 2132017969;

    /**
     * The banner's click label, call to action and text are three consecutive IDs, 2132018167 to
     * 2132018169. The matching header labels sit in LabelRes, not in this class.
     */
    public static int cheeky_tuesday_banner_click_label_cd = 2132018167;

    public static int cheeky_tuesday_banner_cta = 2132018168;

    public static int cheeky_tuesday_banner_text = 2132018169;

    public static int clear_filters_cd = 2132018175;

    public static int collection_toggle_title = 2132018186;

    public static int cuisine_filter_not_selected_cd = 2132018296;

    public static int cuisine_filter_selected_cd = 2132018297;

    public static int cuisine_suggestion_category = 2132018298;

    /**
     * Weekday IDs follow alphabetical order, not the calendar: friday is 2132018433, monday
     * 2132018434 and wednesday 2132018439. Adding an offset to day_of_week_monday therefore does
     * not walk through the week; monday plus 1 gives 2132018435, which is saturday.
     */
    public static int day_of_week_friday = 2132018433;

    public static int day_of_week_monday = 2132018434;

    public static int day_of_week_saturday = 2132018435;

    public static int day_of_week_sunday = 2132018436;

    public static int day_of_week_thursday = 2132018437;

    public static int day_of_week_tuesday = 2132018438;

    public static int day_of_week_wednesday = 2132018439;

    public static int delivery_offline_instructions = 2132018505;

    public static int delivery_toggle_title = 2132018506;

    public static int dish_search_cd = 2132018546;

    public static int dish_suggestion_category = 2132018547;

    public static int dish_suggestions_screen_up_button_icon_cd = 2132018548;

    /**
     * The three error messages are not consecutive (2132018574, 2132018596 and 2132018598), so
     * code must refer to each by name rather than treat them as a range.
     */
    public static int error_connection_message = 2132018574;

    public static int error_server_message = 2132018596;

    public static int error_unknown_message = 2132018598;

    public static int filter_carousel_see_all_button_title = 2132018639;

    public static int filter_carousel_title = 2132018640;

    public static int filters_screen_icon_cd = 2132018641;

    public static int item_suggestion_category = 2132018989;

    /**
     * Place and restaurant wordings of one item get separate IDs, here 2132019096 and 2132019097.
     * The same split recurs for the good hygiene filters, the matching-count descriptions and the
     * open headers in LabelRes.
     */
    public static int local_cuisine_or_place_name_search_cd = 2132019096;

    public static int local_cuisine_or_restaurant_name_search_cd = 2132019097;

    public static int location_widget_carat_cd = 2132019107;

    public static int location_widget_location_cd = 2132019108;

    public static int network_error_for_dish_search_label = 2132019450;

    public static int network_error_suggestion_label = 2132019451;

    public static int no_places_found_label = 2132019457;

    public static int no_results_for_dish_search_label = 2132019458;

    public static int offline_for_collection_header = 2132019509;

    public static int offline_for_delivery_header = 2132019510;

    public static int offline_image_overlay_text = 2132019511;

    public static int place_new_label = 2132019835;

    public static int place_suggestion_category = 2132019836;

    public static int placeholder_list_cd = 2132019837;

    public static int pre_order_for_later = 2132019842;

    public static int preorder_for_collection_header = 2132019927;

    public static int preorder_for_delivery_header = 2132019928;

    /**
     * The refine_ IDs run without gaps from 2132019952 to 2132019970, and the refinements_ IDs
     * continue directly from 2132019971 to 2132019981. Because the numbers are contiguous across
     * both prefixes, a range check on values would not separate the two families.
     */
    public static int refine_collection = 2132019952;

    public static int refine_delivery = 2132019953;

    public static int refine_filter_collection = 2132019954;

    public static int refine_filter_delivery = 2132019955;

    public static int refine_filter_delivery_menulog = 2132019956;

    public static int refine_filter_delivery_place = 2132019957;

    public static int refine_filter_delivery_restaurant = 2132019958;

    public static int refine_filter_five_plus_stars = 2132019959;

    public static int refine_filter_free_delivery = 2132019960;

    public static int refine_filter_good_hygiene_place = 2132019961;

    public static int refine_filter_good_hygiene_restaurant = 2132019962;

    public static int refine_filter_new_place = 2132019963;

    public static int refine_filter_open_now = 2132019964;

    public static int refine_filter_with_discounts = 2132019965;

    public static int refine_screen_others_categories_header = 2132019966;

    public static int refine_screen_popular_categories_header = 2132019967;

    public static int refine_screen_reset_icon_cd = 2132019968;

    public static int refine_screen_title = 2132019969;

    public static int refine_screen_up_button_icon_cd = 2132019970;

    public static int refinements_filters_section_filter_not_selected_cd = 2132019971;

    public static int refinements_filters_section_filter_selected_cd = 2132019972;

    public static int refinements_filters_section_matching_places_cd = 2132019973;

    public static int refinements_filters_section_matching_restaurants_cd = 2132019974;

    public static int refinements_filters_section_title = 2132019975;

    public static int refinements_filters_section_title_cd = 2132019976;

    public static int refinements_screen_title = 2132019977;

    public static int refinements_sorting_section_sorting_type_not_selected_cd = 2132019978;

    public static int refinements_sorting_section_sorting_type_selected_cd = 2132019979;

    public static int refinements_sorting_section_title = 2132019980;

    public static int refinements_sorting_section_title_cd = 2132019981;

    /**
     * The two regex_ fields are resource IDs like every other field; no pattern is held or checked
     * in this class.
     */
    public static int regex_postcode_district = 2132019983;

    public static int regex_postcode_outcode = 2132019984;

    public static int reorder_carousel_show_all_button = 2132019987;

    /**
     * Restaurant card IDs fill every value from 2132019991 to 2132020015, twenty-five in all. Each
     * delivery_details and preorder_details variant is a separate ID for one fixed combination of
     * wording.
     */
    public static int restaurant_card_click_label_cd = 2132019991;

    public static int restaurant_card_collect_now = 2132019992;

    public static int restaurant_card_collect_preorder = 2132019993;

    public static int restaurant_card_delivery_details = 2132019994;

    public static int restaurant_card_delivery_details_delivery_free = 2132019995;

    public static int restaurant_card_delivery_details_delivery_free_no_min_order = 2132019996;

    public static int restaurant_card_delivery_details_delivery_from = 2132019997;

    public static int restaurant_card_delivery_details_delivery_from_free = 2132019998;

    public static int restaurant_card_delivery_details_delivery_from_free_no_min_order = 2132019999;

    public static int restaurant_card_delivery_details_delivery_from_no_min_order = 2132020000;

    public static int restaurant_card_delivery_details_delivery_from_x = 2132020001;

    public static int restaurant_card_delivery_details_no_min_order = 2132020002;

    public static int restaurant_card_delivery_min_order = 2132020003;

    public static int restaurant_card_dish_servings = 2132020004;

    public static int restaurant_card_eta_approximate = 2132020005;

    public static int restaurant_card_eta_range_space = 2132020006;

    public static int restaurant_card_free_delivery = 2132020007;

    public static int restaurant_card_free_delivery_available = 2132020008;

    public static int restaurant_card_free_delivery_word = 2132020009;

    public static int restaurant_card_preorder_details = 2132020010;

    public static int restaurant_card_preorder_details_min_order = 2132020011;

    public static int restaurant_card_preorder_details_no_min_order = 2132020012;

    public static int restaurant_card_preorder_details_no_min_order_short = 2132020013;

    public static int restaurant_card_sponsored = 2132020014;

    public static int restaurant_card_x_delivery = 2132020015;

    public static int restaurant_new_label = 2132020019;

    /**
     * The four reorder-carousel availability messages are consecutive, 2132020033 to 2132020036.
     * restaurant_new_label at 2132020019 and place_new_label at 2132019835 stay separate IDs
     * despite their similar names.
     */
    public static int restaurant_reorder_carousel_collect_now_and_preorder_for_delivery = 2132020033;

    public static int restaurant_reorder_carousel_open_date_and_preorder_now = 2132020034;

    public static int restaurant_reorder_carousel_open_time_and_preorder_now = 2132020035;

    public static int restaurant_reorder_carousel_open_tomorrow_and_preorder_now = 2132020036;

    public static int restaurant_suggestion_category = 2132020037;

    public static int retry_search_button_title = 2132020042;

    public static int search_results_icon_cd = 2132020074;

    public static int search_results_info_dialog_confirm_button = 2132020075;

    public static int search_results_info_dialog_dismiss_button = 2132020076;

    public static int search_results_info_dialog_message = 2132020077;

    public static int search_results_info_dialog_title = 2132020078;

    public static int searchview_hint = 2132020083;

    public static int searchview_hint_dish_search = 2132020084;

    public static int see_more_item_cd = 2132020090;

    public static int serp_carousel_see_more_tile_title = 2132020097;

    public static int serp_screen_label = 2132020098;

    public static int stamp_card_badge_text = 2132020154;

    public static int suggestion_list_footer_message = 2132020239;

    public static int suggestion_list_header_message_collection = 2132020240;

    public static int suggestion_list_header_message_delivery = 2132020241;

    /**
     * title_menu_reset at 2132020290 is followed by the five sort titles, 2132020291 to
     * 2132020295. As with the weekdays, their order comes from the names alone, so best match plus
     * 2 gives distance, not any ranking.
     */
    public static int title_menu_reset = 2132020290;

    public static int title_menu_sort_best_match = 2132020291;

    public static int title_menu_sort_delivery_fee = 2132020292;

    public static int title_menu_sort_distance = 2132020293;

    public static int title_menu_sort_minimum_order = 2132020294;

    public static int title_menu_sort_rating = 2132020295;

    /**
     * This is the largest value in the class; every other field holds a smaller ID.
     */
    public static int view_all_results_label = 2132020398;

}
