/*
 * Holds named int identifiers for dimensions, one public static field per dimension. Fields are
 * listed in alphabetical name order, with values rising along the list.
 */
package app.resources13;

/**
 * Dimension resource IDs.
 */
public final class DimenRes {


  /**
   * Values are not contiguous: after basket_quantity_width at 2131165270 the next is 2131165297,
   * so an ID cannot be computed from a field's position.
   */
  public static int app_bar_elevation = 2131165267;
  public static int basket_quantity_width = 2131165270;
  /**
   * The nine branded_cross_sell fields are consecutive, 2131165297 to 2131165305. Container widths
   * come in four variants by card length and image presence, each chosen by name.
   */
  public static int branded_cross_sell_container_height = 2131165297;
  public static int branded_cross_sell_container_max_height = 2131165298;
  public static int branded_cross_sell_container_width = 2131165299;
  public static int branded_cross_sell_container_width_long_card_has_image = 2131165300;
  public static int branded_cross_sell_container_width_long_card_no_image = 2131165301;
  public static int branded_cross_sell_container_width_short_card_has_image = 2131165302;
  public static int branded_cross_sell_container_width_short_card_no_image = 2131165303;
  public static int branded_cross_sell_image_height = 2131165304;
  public static int branded_cross_sell_image_width = 2131165305;
  public static int category_item_price_before_discount_strikethrough_width = 2131165345;
  public static int complex_item_selector_last_row_bottom_padding = 2131165409;
  /**
   * The dish fields run without gaps from 2131165466 to 2131165473.
   */
  public static int dish_image_percent_width = 2131165466;
  public static int dish_showcase_container_height = 2131165467;
  public static int dish_showcase_container_max_height = 2131165468;
  public static int dish_showcase_container_width_max = 2131165469;
  public static int dish_showcase_image_height = 2131165470;
  public static int dish_showcase_image_width = 2131165471;
  public static int dish_showcase_tag_guideline_height = 2131165472;
  public static int dish_showcase_text_width = 2131165473;
  public static int favourites_overlay_anchor_point = 2131165490;
  public static int free_item_product_image_height = 2131165493;
  /**
   * Free-item image width has one entry per aspect ratio, 1:1 and 4:3. Nothing here maps a ratio
   * to its field, so callers pick by name.
   */
  public static int free_item_product_image_width_aspect_ratio_1_1 = 2131165494;
  public static int free_item_product_image_width_aspect_ratio_4_3 = 2131165495;
  public static int highlights_container_height = 2131165548;
  public static int highlights_container_width = 2131165549;
  public static int highlights_image_height = 2131165550;
  public static int highlights_image_width = 2131165551;
  public static int item_card_quick_add_margin_top = 2131165569;
  public static int item_global_product_quick_add_button_border_width = 2131165570;
  public static int item_selector_anchor_point = 2131165571;
  public static int item_selector_buttons_bottom_padding = 2131165572;
  public static int item_selector_buttons_margin_between_background_and_decline_buttons = 2131165573;
  public static int item_selector_buttons_top_margin = 2131165574;
  /**
   * Between item_selector_buttons_top_margin at 2131165574 and this field at 2131165578, the
   * values skip three numbers.
   */
  public static int items_edit_mode_bottom_padding = 2131165578;
  public static int items_qualified_bottom_padding = 2131165579;
  public static int items_with_stepper_bottom_padding = 2131165580;
  public static int items_with_stepper_cta_button_height = 2131165581;
  public static int items_with_stepper_stacked_bottom_padding = 2131165582;
  public static int label_drawable_padding = 2131165583;
  public static int logo_border_width = 2131165588;
  public static int logo_rounded_corner_radius = 2131165589;
  /**
   * A jump from 2131165589 to 2131166010 separates the logo fields from the menu fields, yet name
   * order continues unbroken.
   */
  public static int menu_landing_header_content_max_width = 2131166010;
  public static int menu_landing_header_image_height = 2131166011;
  public static int menu_landing_header_top_margin = 2131166012;
  public static int menu_landing_notice_card_bottom_margin = 2131166013;
  public static int menu_landing_notice_card_text_max_width = 2131166014;
  public static int menu_landing_service_type_toggle_width = 2131166015;
  public static int menu_one_app_landing_header_image_height = 2131166016;
  public static int menu_one_app_landing_header_image_top_padding = 2131166017;
  public static int menu_one_app_landing_header_top_margin = 2131166018;
  public static int menu_one_app_landing_service_type_toggle_margin = 2131166019;
  public static int menu_one_app_restaurant_icon_size = 2131166020;
  public static int more_info_top = 2131166021;
  /**
   * one_app_logo_rounded_corner_radius has its own ID, distinct from logo_rounded_corner_radius,
   * so each radius is looked up separately.
   */
  public static int one_app_logo_rounded_corner_radius = 2131166240;
  public static int search_decreased_margin = 2131166269;
  public static int search_with_horizontal_category_margin = 2131166270;
  public static int service_info_end_start_padding = 2131166271;
  /**
   * The list ends here with its highest value, 2131166303, following
   * service_info_end_start_padding at 2131166271.
   */
  public static int status_and_offers_cards_width = 2131166303;
}
