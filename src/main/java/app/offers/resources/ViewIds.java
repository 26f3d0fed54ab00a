/*
 * Static int view ids for the offers screens, one field per id, sorted by name with values rising
 * in the same order. The fields aren't final, so each read takes the current value instead of a
 * constant copied in at compile time. Several ids come in plain and _secondary pairs whose values
 * sit one apart.
 */
package app.offers.resources;

public final class ViewIds {
  public static int appbar_layout = 2131361992;
  public static int background_image = 2131362021;
  public static int banner = 2131362023;
  public static int barrier = 2131362026;
  public static int body = 2131362057;
  public static int button_1 = 2131362108;
  public static int compose_bottom_bar = 2131362376;
  public static int container_fragments = 2131362398;
  public static int coordinator_container = 2131362427;
  public static int description = 2131362538;
  public static int footer = 2131362720;
  public static int icon_1 = 2131362809;
  public static int image_1 = 2131362828;
  /**
   * image_view_logo_secondary is one above image_view_logo.
   */
  public static int image_view_header = 2131362833;
  public static int image_view_logo = 2131362834;
  public static int image_view_logo_secondary = 2131362835;
  public static int item_template_card_view = 2131362899;
  /**
   * Stub ids for the four item_template card variants, with the consecutive values 2131362900 to
   * 2131362903.
   */
  public static int item_template_ftc_card_stub = 2131362900;
  public static int item_template_promo_1_card_stub = 2131362901;
  public static int item_template_promo_2_card_stub = 2131362902;
  public static int item_template_voucher_card_stub = 2131362903;
  public static int layout_primary = 2131362942;
  public static int layout_secondary = 2131362944;
  /**
   * line_1 to line_6 hold the consecutive values 2131362973 to 2131362978.
   */
  public static int line_1 = 2131362973;
  public static int line_2 = 2131362974;
  public static int line_3 = 2131362975;
  public static int line_4 = 2131362976;
  public static int line_5 = 2131362977;
  public static int line_6 = 2131362978;
  public static int main_layout = 2131363019;
  public static int offers_doodle_image_view = 2131363211;
  /**
   * The message and title entries share their suffixes with the offer_no_cards_* strings in
   * StringRes.
   */
  public static int offers_no_cards_cta = 2131363212;
  public static int offers_no_cards_image = 2131363213;
  public static int offers_no_cards_message = 2131363214;
  public static int offers_no_cards_title = 2131363215;
  public static int order_promotion_card = 2131363248;
  public static int scaffold_login_button = 2131363414;
  public static int section_header_background = 2131363452;
  public static int section_header_logo = 2131363453;
  public static int section_header_title = 2131363454;
  public static int separator_1 = 2131363464;
  /**
   * Each text_view_body_* and text_view_header_* id has a _secondary id one value higher.
   */
  public static int text_view_body_cta = 2131363644;
  public static int text_view_body_cta_secondary = 2131363645;
  public static int text_view_body_description = 2131363646;
  public static int text_view_body_description_secondary = 2131363647;
  public static int text_view_body_title = 2131363648;
  public static int text_view_body_title_secondary = 2131363649;
  public static int text_view_header_title = 2131363650;
  public static int text_view_header_title_secondary = 2131363651;
  public static int title = 2131363678;
  public static int toolbar = 2131363685;
  public static int toolbar_layout = 2131363687;
  /**
   * view_background and view_bottom_margin likewise pair with _secondary ids one value higher.
   */
  public static int view_background = 2131363770;
  public static int view_background_secondary = 2131363771;
  public static int view_bottom_margin = 2131363772;
  public static int view_bottom_margin_secondary = 2131363773;
  /**
   * voucher_code is the last field and holds the highest value, 2131363786.
   */
  public static int voucher_code = 2131363786;
}
