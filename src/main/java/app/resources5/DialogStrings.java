/*
 * Republishes string resource ids from R as public static ints, so dialog, offline and
 * country-switch texts can be referenced through this class. The fields are not final: each holds
 * the R value copied when the class initialises, can be reassigned at run time, and every reader
 * then sees the new value.
 */
package app.resources5;

public final class DialogStrings {
  /**
   * Each value equals its R counterpart unless some code reassigns it.
   */
  public static int dialog_message_forced_update = R.string.dialog_message_forced_update;

  public static int dialog_message_got_it = R.string.dialog_message_got_it;

  public static int dialog_message_in_car_prompt = R.string.dialog_message_in_car_prompt;

  public static int dialog_message_kill = R.string.dialog_message_kill;

  public static int dialog_message_recommend_update = R.string.dialog_message_recommend_update;

  public static int dialog_negative_button_update = R.string.dialog_negative_button_update;

  public static int dialog_positive_button_kill = R.string.dialog_positive_button_kill;

  public static int dialog_positive_button_update = R.string.dialog_positive_button_update;

  public static int dialog_prompt_other_tenant_download_body = R.string.dialog_prompt_other_tenant_download_body;

  public static int dialog_prompt_other_tenant_download_title = R.string.dialog_prompt_other_tenant_download_title;

  public static int dialog_prompt_other_tenant_primary_cta = R.string.dialog_prompt_other_tenant_primary_cta;

  public static int dialog_prompt_other_tenant_secondary_cta = R.string.dialog_prompt_other_tenant_secondary_cta;

  public static int dialog_title_kill = R.string.dialog_title_kill;

  public static int dialog_title_update = R.string.dialog_title_update;

  /**
   * The class also holds ids outside the dialog_ prefix, such as the offline follow-us and
   * switch-country strings.
   */
  public static int offline_follow_us = R.string.offline_follow_us;

  public static int switch_country = R.string.switch_country;
}
