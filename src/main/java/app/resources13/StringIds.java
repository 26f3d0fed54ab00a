/*
 * Holds five named int IDs as mutable static fields; values rise in field order but skip numbers
 * between entries.
 */
package app.resources13;

public final class StringIds {
  public static int group_ordering_basket_order_info_subtitle = 2131886083;

  public static int group_ordering_receipt_multiple_sub_items_description = 2131886084;

  public static int item_selector_max_redemptions = 2131886086;

  public static int offers_link_text = 2131886091;

  public static int stamp_cards_in_progress_title = 2131886110;
}
