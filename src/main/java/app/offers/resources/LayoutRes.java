/*
 * Static int ids for offers layouts, listed in name order with values rising in the same order.
 * Because the fields aren't final, code that reads them gets the value at run time rather than a
 * compiled-in copy.
 */
package app.offers.resources;

public final class LayoutRes {
  public static int activity_offers = 2131558453;
  /**
   * anniversary_content_card and its _v2 form are separate ids with consecutive values.
   */
  public static int anniversary_content_card = 2131558467;
  public static int anniversary_content_card_v2 = 2131558468;
  public static int item_section_header_card = 2131558711;
  public static int item_template = 2131558721;
  /**
   * The four item_template_*_include names pair by name with the item_template_*_stub ids in
   * ViewIds.
   */
  public static int item_template_ftc_card_include = 2131558722;
  public static int item_template_promo_1_card_include = 2131558723;
  public static int item_template_promo_2_card_include = 2131558724;
  public static int item_template_voucher_card_include = 2131558725;
  public static int offers_empty_view_piefied = 2131558840;
  public static int offers_empty_view_with_serp_cta = 2131558841;
  public static int offers_loading_view_piefied = 2131558842;
  public static int offers_login_view_piefied = 2131558843;
  public static int offers_section_header_card = 2131558844;
  public static int post_order_content_card = 2131558848;
  public static int promotion_content_card_1 = 2131558865;
  public static int promotion_content_card_2 = 2131558866;
  public static int restaurant_ftc_offer_content_card = 2131558868;
  public static int terms_and_conditions_content_card_v3_piefied = 2131558873;
  public static int voucher_content_card = 2131558896;
}
