/*
 * Static, non-final int ids for offers drawables; because they aren't final, Java can't inline
 * them, so each read takes the current value.
 */
package app.offers.resources;

public final class DrawableRes {
  public static int ic_empty_state_with_serp_cta = 2131231236;
  public static int item_template_background = 2131232853;
  public static int item_template_ripple_background = 2131232854;
  public static int item_template_ripple_mask = 2131232855;
  public static int item_template_skeleton_card_background = 2131232856;
  public static int offers_doodle_sushi = 2131232963;
}
