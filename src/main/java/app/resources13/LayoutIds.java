/*
 * Gives each layout a named int ID through public static fields, and callers read a field by name
 * wherever a layout ID is needed. The class has no methods and no logic. The fields are not final,
 * so each read fetches the current value at runtime instead of a copy fixed at compile time, and
 * any assignment changes what every later read sees. Values rise strictly in field order from
 * 2131558440 to 2131558892, so each ID is unique here, and none equals a value in the other ID
 * classes of this package.
 */
package app.resources13;

/**
 * None of these fields is a constant expression, so none can be a switch case label; compare them
 * with == in if chains instead.
 */
public final class LayoutIds {
  /**
   * This is the only field below 2131558574, and the next value is 134 higher, so adding one to a
   * known ID does not reach the next layout.
   */
  public static int activity_global_menu = 2131558440;

  public static int fragment_all_categories = 2131558574;

  public static int fragment_bag_fee_info = 2131558576;

  public static int fragment_basket_notes = 2131558577;

  public static int fragment_basket_substitutions = 2131558578;

  public static int fragment_delivery_fee_info = 2131558585;

  public static int fragment_deposit_info = 2131558586;

  public static int fragment_favourites = 2131558587;

  public static int fragment_fees_and_charges = 2131558588;

  public static int fragment_global_basket = 2131558589;

  public static int fragment_group_ordering_error = 2131558590;

  public static int fragment_menu_alcohol_license = 2131558598;

  public static int fragment_menu_category = 2131558599;

  public static int fragment_menu_landing_page = 2131558600;

  public static int fragment_menu_search = 2131558601;

  public static int fragment_offers_details = 2131558604;

  public static int fragment_service_fee_info = 2131558607;

  /**
   * The include_ fields span 2131558648 to 2131558667 with gaps; for example,
   * include_calorie_intake is 2131558649 and include_favourite_item is 2131558655.
   */
  public static int include_allergens = 2131558648;

  public static int include_calorie_intake = 2131558649;

  public static int include_favourite_item = 2131558655;

  public static int include_landing_page_category_bar = 2131558657;

  public static int include_landing_page_header_image = 2131558658;

  public static int include_landing_page_header_info = 2131558659;

  public static int include_more_info = 2131558660;

  public static int include_quantity_stepper = 2131558662;

  public static int include_tellenia_discount_toggle = 2131558667;

  public static int item_adjustment_row = 2131558670;

  public static int item_basket = 2131558672;

  public static int item_basket_placeholder = 2131558673;

  public static int item_basket_summary = 2131558674;

  public static int item_category = 2131558675;

  public static int item_category_alcohol_footer = 2131558676;

  public static int item_category_horizontal = 2131558677;

  public static int item_category_placeholder = 2131558678;

  public static int item_delivery_fee_band = 2131558681;

  public static int item_dish_showcase = 2131558682;

  public static int item_dish_showcase_container = 2131558683;

  public static int item_dish_showcase_highlights = 2131558684;

  public static int item_dish_showcase_highlights_container = 2131558685;

  public static int item_dish_showcase_placeholder = 2131558686;

  public static int item_favourite = 2131558687;

  public static int item_global_product = 2131558690;

  /**
   * The left and right in-basket variants differ by one, 2131558691 and 2131558692, and are
   * separate IDs, so passing one where the other is meant selects a different layout.
   */
  public static int item_global_product_in_basket_with_quantity_left = 2131558691;

  public static int item_global_product_in_basket_with_quantity_right = 2131558692;

  public static int item_global_product_placeholder = 2131558693;

  /**
   * The grid and list product entries are adjacent, 2131558695 and 2131558696, and are not
   * interchangeable.
   */
  public static int item_grocery_product_grid = 2131558695;

  public static int item_grocery_product_list = 2131558696;

  public static int item_ignore = 2131558697;

  public static int item_image_category = 2131558698;

  public static int item_label = 2131558699;

  public static int item_landing_page_header = 2131558700;

  public static int item_menu_grid_search_placeholder = 2131558702;

  public static int item_menu_search_placeholder = 2131558703;

  public static int item_pharmacy_license_card = 2131558705;

  public static int item_restaurant_note = 2131558707;

  public static int item_restaurant_notice_card = 2131558708;

  /**
   * The nine item_selector fields are consecutive, from 2131558712 to 2131558720.
   */
  public static int item_selector_free_item_header = 2131558712;

  public static int item_selector_header = 2131558713;

  public static int item_selector_missing_item_reminder = 2131558714;

  public static int item_selector_modifier_header = 2131558715;

  public static int item_selector_modifier_or_variation_multiple = 2131558716;

  public static int item_selector_modifier_single = 2131558717;

  public static int item_selector_single_free_item_header = 2131558718;

  public static int item_selector_variation = 2131558719;

  public static int item_selector_variation_header = 2131558720;

  /**
   * The eleven layout_ fields take 2131558738 to 2131558748 without a gap.
   */
  public static int layout_basket_empty_state = 2131558738;

  public static int layout_basket_reorder_progress_state = 2131558739;

  public static int layout_delivery_fees_info_header = 2131558740;

  public static int layout_delivery_fees_info_view = 2131558741;

  public static int layout_favourites_add_to_order = 2131558742;

  public static int layout_item_selector = 2131558743;

  public static int layout_item_selector_buttons = 2131558744;

  public static int layout_item_selector_toolbar = 2131558745;

  public static int layout_search_empty_state = 2131558746;

  public static int layout_search_error_state = 2131558747;

  public static int layout_service_type_switch = 2131558748;

  /**
   * The last field holds the highest value here, 2131558892, which is 144 above
   * layout_service_type_switch.
   */
  public static int view_mcdonalds_reminder_contamination = 2131558892;
}
