/*
 * Integer identifiers for the settings screen strings, held in public static non-final fields so
 * each value is read at use and can be reassigned. The main_settings_ fields cover option labels,
 * dialogs and messages for the main settings list; the settings_ fields cover section headers,
 * salutations and confirmation dialogs. Values are not contiguous across the two groups, so code
 * must look strings up by field name, never by offsetting one value from another.
 */
package app.resource;

public final class StringIds {
  /**
   * Balance-unavailable text and the matching label sit together as the first entries of the
   * main_settings_ group.
   */
  public static int main_settings_lanralia_balance_unavailable = 2132019184;

  public static int main_settings_label_lanralia = 2132019185;

  /**
   * The location services dialog takes four strings: title, body and the positive and negative
   * call-to-action labels.
   */
  public static int main_settings_location_services_dialog_body = 2132019186;

  public static int main_settings_location_services_dialog_title = 2132019187;

  public static int main_settings_location_services_negative_cta = 2132019188;

  public static int main_settings_location_services_positive_cta = 2132019189;

  /**
   * The logout success message and its error message are separate strings, so each outcome can
   * show its own text.
   */
  public static int main_settings_logout_error_message = 2132019190;

  public static int main_settings_logout_message = 2132019191;

  /**
   * Each main_settings_option_ field labels one entry of the settings list.
   */
  public static int main_settings_option_app_theme = 2132019192;

  public static int main_settings_option_change_data_consent = 2132019193;

  public static int main_settings_option_corporate_ordering = 2132019194;

  public static int main_settings_option_country_switch = 2132019195;

  public static int main_settings_option_courier_signup = 2132019196;

  public static int main_settings_option_debug = 2132019197;

  public static int main_settings_option_delete_account = 2132019198;

  public static int main_settings_option_delivery_addresses = 2132019199;

  public static int main_settings_option_feedback = 2132019200;

  public static int main_settings_option_help = 2132019201;

  public static int main_settings_option_location_services = 2132019202;

  public static int main_settings_option_login = 2132019203;

  public static int main_settings_option_logout = 2132019204;

  public static int main_settings_option_notification_preferences = 2132019205;

  public static int main_settings_option_self_exclusion = 2132019206;

  public static int main_settings_option_settings = 2132019207;

  public static int settings_account_credit = 2132020110;

  public static int settings_change_password = 2132020111;

  public static int settings_country = 2132020112;

  /**
   * The delete-app-data confirmation uses a title, body and positive and negative button strings,
   * plus settings_delete_app_data itself.
   */
  public static int settings_delete_app_data = 2132020113;

  public static int settings_delete_app_data_body = 2132020114;

  public static int settings_delete_app_data_button_negative = 2132020115;

  public static int settings_delete_app_data_button_positive = 2132020116;

  public static int settings_delete_app_data_title = 2132020117;

  public static int settings_delete_guest_session = 2132020118;

  public static int settings_feedback_button = 2132020119;

  public static int settings_help_subtitle = 2132020121;

  public static int settings_help_title = 2132020122;

  public static int settings_language = 2132020123;

  public static int settings_legal_data_privacy = 2132020124;

  public static int settings_notifications = 2132020125;

  public static int settings_personal_information = 2132020126;

  /**
   * Logged-out salutation lines are numbered 01 to 03, with separate strings for the title, log in
   * and register.
   */
  public static int settings_salutation_logged_out_01 = 2132020127;

  public static int settings_salutation_logged_out_02 = 2132020128;

  public static int settings_salutation_logged_out_03 = 2132020129;

  public static int settings_salutation_logged_out_log_in = 2132020130;

  public static int settings_salutation_logged_out_register = 2132020131;

  public static int settings_salutation_logged_out_title = 2132020132;

  /**
   * Two salutation variants, one with the user's name and one without, for logged-in states.
   */
  public static int settings_salutation_with_name = 2132020133;

  public static int settings_salutation_without_name = 2132020134;

  public static int settings_sign_up_courier = 2132020135;

  public static int settings_unlimited_free_delivery = 2132020136;

  public static int settings_useful_links = 2132020137;

  public static int settings_your_account = 2132020138;

  /**
   * Tab title for the settings screen, apart from the settings_ and main_settings_ groups.
   */
  public static int title_main_tab_settings = 2132020289;

}
