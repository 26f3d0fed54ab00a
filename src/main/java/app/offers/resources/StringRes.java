/*
 * Static, non-final int ids for offers strings, grouped by name prefix (copy_offer_*,
 * offer_no_cards_*, offer_user_not_logged_in_*), with values rising as the names sort.
 */
package app.offers.resources;

public final class StringRes {
  public static int activity_title_offers = 2132017224;
  /**
   * copy_offer_action and its _negative and _ok forms hold the consecutive values 2132018287 to
   * 2132018289.
   */
  public static int copy_offer_action = 2132018287;
  public static int copy_offer_action_negative = 2132018288;
  public static int copy_offer_action_ok = 2132018289;
  public static int copy_offer_desc = 2132018290;
  public static int copy_offer_title = 2132018291;
  public static int offer_copy_code = 2132019494;
  public static int offer_login_signup = 2132019495;
  public static int offer_no_cards_message = 2132019496;
  public static int offer_no_cards_title = 2132019497;
  /**
   * The three with_serp_cta strings take the three values after offer_no_cards_title.
   */
  public static int offer_no_cards_with_serp_cta_button = 2132019498;
  public static int offer_no_cards_with_serp_cta_message = 2132019499;
  public static int offer_no_cards_with_serp_cta_title = 2132019500;
  public static int offer_user_not_logged_in_subtitle = 2132019501;
  public static int offer_user_not_logged_in_title = 2132019502;
  public static int offer_voucher_copy_code_label = 2132019503;
}
