/*
 * Holds four stamp card string ids as fixed int literals, not R.string references, in non-final
 * static fields.
 */
package app.selrotra;

public final class WeldeTorStringIds {
  public static int stamp_card_in_progress_reminder_until_reward = 2131886106;

  public static int stamp_card_menu_widget_in_progress_cd = 2131886107;

  public static int stamp_card_menu_widget_in_progress_cta = 2131886108;

  public static int stamp_card_progress_cd = 2131886109;
}
