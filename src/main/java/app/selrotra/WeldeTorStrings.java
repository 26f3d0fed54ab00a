/*
 * Re-exports stamp card string resource ids under the same names, copying each R.string value into
 * a public static int when the class is first initialized. The fields are not final, so a read
 * returns the last assigned value, which is the R.string one unless other code reassigns it.
 */
package app.selrotra;

public final class WeldeTorStrings {
  /**
   * Each field copies the R.string entry of the same name, so renaming or removing a string
   * resource stops this class compiling until the matching field changes too.
   */
  public static int offers_stamp_up_button_cd = R.string.offers_stamp_up_button_cd;

  /**
   * The in-progress item has two subtitle ids, one for all stamps collected and one general;
   * nothing in this class chooses between them.
   */
  public static int stamp_card_in_progress_item_all_stamps_collected_subtitle = R.string.stamp_card_in_progress_item_all_stamps_collected_subtitle;

  public static int stamp_card_in_progress_item_subtitle = R.string.stamp_card_in_progress_item_subtitle;

  public static int stamp_card_in_progress_section_title = R.string.stamp_card_in_progress_section_title;

  public static int stamp_card_loading_cd = R.string.stamp_card_loading_cd;

  /**
   * Menu details modal strings run from here to stamp_card_menu_details_modal_title; they share a
   * name prefix only, and no field depends on another.
   */
  public static int stamp_card_menu_details_modal_6th_order_note = R.string.stamp_card_menu_details_modal_6th_order_note;

  public static int stamp_card_menu_details_modal_close_cd = R.string.stamp_card_menu_details_modal_close_cd;

  public static int stamp_card_menu_details_modal_example_5_orders_total = R.string.stamp_card_menu_details_modal_example_5_orders_total;

  public static int stamp_card_menu_details_modal_example_discount = R.string.stamp_card_menu_details_modal_example_discount;

  public static int stamp_card_menu_details_modal_example_label = R.string.stamp_card_menu_details_modal_example_label;

  public static int stamp_card_menu_details_modal_how_it_works = R.string.stamp_card_menu_details_modal_how_it_works;

  public static int stamp_card_menu_details_modal_payment_note = R.string.stamp_card_menu_details_modal_payment_note;

  /**
   * Show less and show more are separate ids, so each label can be translated and changed on its
   * own.
   */
  public static int stamp_card_menu_details_modal_show_less = R.string.stamp_card_menu_details_modal_show_less;

  public static int stamp_card_menu_details_modal_show_more = R.string.stamp_card_menu_details_modal_show_more;

  public static int stamp_card_menu_details_modal_subtitle = R.string.stamp_card_menu_details_modal_subtitle;

  public static int stamp_card_menu_details_modal_terms_and_conditions = R.string.stamp_card_menu_details_modal_terms_and_conditions;

  public static int stamp_card_menu_details_modal_title = R.string.stamp_card_menu_details_modal_title;

  /**
   * Menu widget strings follow, again one field per resource with no shared value or fallback
   * between them.
   */
  public static int stamp_card_menu_widget_filled_cd = R.string.stamp_card_menu_widget_filled_cd;

  public static int stamp_card_menu_widget_filled_cta = R.string.stamp_card_menu_widget_filled_cta;

  public static int stamp_card_menu_widget_no_weldetor_cta = R.string.stamp_card_menu_widget_no_weldetor_cta;

  public static int stamp_card_menu_widget_no_weldetor_title = R.string.stamp_card_menu_widget_no_weldetor_title;

  public static int stamp_card_menu_widget_pending_reward_title = R.string.stamp_card_menu_widget_pending_reward_title;

  public static int stamp_card_menu_widget_reward_cd = R.string.stamp_card_menu_widget_reward_cd;

  public static int stamp_card_menu_widget_reward_cta = R.string.stamp_card_menu_widget_reward_cta;

  public static int stamp_card_menu_widget_reward_expiration = R.string.stamp_card_menu_widget_reward_expiration;

  public static int stamp_card_menu_widget_reward_title = R.string.stamp_card_menu_widget_reward_title;

  public static int stamp_card_menu_widget_reward_value = R.string.stamp_card_menu_widget_reward_value;

  public static int stamp_card_menu_widget_your_reward_title = R.string.stamp_card_menu_widget_your_reward_title;

  public static int stamp_card_menu_widget_your_stamps_title = R.string.stamp_card_menu_widget_your_stamps_title;

  public static int stamp_card_open_menu_cd = R.string.stamp_card_open_menu_cd;

  public static int stamp_card_restaurant_label_cd = R.string.stamp_card_restaurant_label_cd;

  /**
   * Reward item expiry and subtitle are distinct resources; this class only exposes their ids and
   * does no formatting.
   */
  public static int stamp_card_reward_item_expiry = R.string.stamp_card_reward_item_expiry;

  public static int stamp_card_reward_item_subtitle = R.string.stamp_card_reward_item_subtitle;

  public static int stamp_card_reward_note = R.string.stamp_card_reward_note;

  public static int stamp_card_reward_section_title = R.string.stamp_card_reward_section_title;

  public static int stamp_card_see_all_restaurants = R.string.stamp_card_see_all_restaurants;

  public static int stamp_card_terms_and_conditions = R.string.stamp_card_terms_and_conditions;

  /**
   * Page title, help, login and empty-state strings close the list; like the rest, their values
   * are fixed at class initialization, not looked up on each read.
   */
  public static int stamp_cards_activity_tagline = R.string.stamp_cards_activity_tagline;

  public static int stamp_cards_page_title = R.string.stamp_cards_page_title;

  /**
   * Description, retry and title of the help error each have their own id.
   */
  public static int stamp_help_error_description = R.string.stamp_help_error_description;

  public static int stamp_help_error_retry = R.string.stamp_help_error_retry;

  public static int stamp_help_error_title = R.string.stamp_help_error_title;

  public static int stamp_help_page_title = R.string.stamp_help_page_title;

  public static int stamp_login_button = R.string.stamp_login_button;

  public static int stamp_login_create_account_button = R.string.stamp_login_create_account_button;

  public static int stamp_login_subtitle = R.string.stamp_login_subtitle;

  public static int stamp_login_title = R.string.stamp_login_title;

  public static int stamp_main_page_title = R.string.stamp_main_page_title;

  public static int stamp_no_cards_body = R.string.stamp_no_cards_body;

  public static int stamp_no_cards_title = R.string.stamp_no_cards_title;
}
