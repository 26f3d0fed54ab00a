/*
 * Static int fields that name Android string resources by their generated ids, for
 * connection-error dialogs, notification preference screens and the cookie consent dialog. The
 * fields are not final, so any code can reassign them, and each read sees the current value.
 */
package app.resources10;

/**
 * This class contains integer constants that can be used as Android resource ids.
 */
public final class StringIds {

  /**
   * Each value must equal the id generated for the string of the same name, or a lookup with it
   * returns another string or fails.
   */
  public static int dialog_message_connection_error = 2132018520;
  public static int dialog_negative_button_no_network = 2132018527;
  public static int dialog_positive_button_no_network = 2132018531;
  public static int dialog_title_connection_error = 2132018539;
  public static int notification_preferences_app_notifications = 2132019469;
  public static int notification_preferences_email = 2132019470;
  public static int notification_preferences_for_important_updates_only = 2132019471;
  public static int notification_preferences_get_news_and_offers_by = 2132019472;
  public static int notification_preferences_get_order_updates_by = 2132019473;
  public static int notification_preferences_one_app_email = 2132019485;
  public static int notification_preferences_one_app_email_title = 2132019486;
  public static int notification_preferences_one_app_error_message = 2132019487;
  public static int notification_preferences_order_receipts_are_emailed_to_you = 2132019488;
  public static int notification_preferences_text_message = 2132019489;
  public static int title_preferences = 2132020296;
  /**
   * The cookie dialog ids are out of numeric order; field order has no effect on lookups.
   */
  public static int home_dialog_cookies_body = 2132018954;
  public static int home_dialog_cookies_title = 2132018955;
  public static int home_dialog_accept_all = 2132018952;
  public static int home_dialog_accept_only_required = 2132018953;
}
