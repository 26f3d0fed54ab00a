/*
 * Lists integer identifiers for the vouchers screen's text resources as public static int fields.
 * They cover account credit, connection and redemption errors, login prompts, code redemption and
 * the top bar title.
 */
package app.vouchers;

/**
 * This class is used to reference resource identifiers.
 */
public final class VouchersStringIds {
  public static int vouchers_account_credit_card_text = 2132020400;

  public static int vouchers_account_credit_card_title = 2132020401;

  /**
   * These are plain ints, so the compiler cannot tell a string identifier from a layout or view
   * identifier; passing one to a lookup of the wrong kind still compiles.
   */
  public static int vouchers_error_connection_subtitle_text = 2132020402;

  public static int vouchers_error_connection_title_text = 2132020403;

  public static int vouchers_error_redemption_generic_text = 2132020404;

  public static int vouchers_error_redemption_text = 2132020405;

  public static int vouchers_error_view_button_text = 2132020406;

  public static int vouchers_error_view_subtitle_text = 2132020407;

  public static int vouchers_error_view_title_text = 2132020408;

  public static int vouchers_login_button_text = 2132020415;

  public static int vouchers_login_card_description_text = 2132020416;

  public static int vouchers_login_card_title_text = 2132020417;

  public static int vouchers_login_create_account_button_text = 2132020418;

  public static int vouchers_redeem_code_button_text = 2132020420;

  public static int vouchers_redeem_code_hint_text = 2132020421;

  public static int vouchers_redeem_code_label_text = 2132020422;

  public static int vouchers_successful_redemption_text = 2132020423;

  public static int vouchers_top_bar_title = 2132020424;
}
