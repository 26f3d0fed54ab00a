package account;

/**
 * Named integer constants for the account, credit and password screens, one per field, with no
 * methods or instance state.
 */
public final class AccountStrings {
  /**
   * None of these fields is final, so every read fetches the current value, any code can overwrite
   * it, and none can serve as a switch case label.
   */
  public static int account_button_save = 0x7f14001b;

  public static int account_credit_apply = 0x7f14001c;

  public static int account_credit_balance = 0x7f14001d;

  public static int account_credit_guidance = 0x7f14001e;

  public static int account_credit_hint = 0x7f14001f;

  public static int account_credit_history_balance = 0x7f140020;

  public static int account_credit_history_date = 0x7f140021;

  public static int account_credit_history_description = 0x7f140022;

  public static int account_credit_history_error_message = 0x7f140023;

  public static int account_credit_history_order = 0x7f140024;

  public static int account_credit_history_paycode = 0x7f140025;

  public static int account_credit_paycode_already_used = 0x7f140026;

  public static int account_credit_paycode_expired = 0x7f140027;

  public static int account_credit_paycode_invalid = 0x7f140028;

  public static int account_credit_paycode_server_error = 0x7f140029;

  public static int account_credit_paycode_success = 0x7f14002a;

  public static int account_details_hint_email = 0x7f14002b;

  public static int account_details_hint_name = 0x7f14002c;

  public static int account_details_hint_phone = 0x7f14002d;

  public static int account_discard = 0x7f14002e;

  public static int account_email_already_taken = 0x7f14002f;

  public static int account_email_not_updated = 0x7f140030;

  public static int account_invalid_email = 0x7f140031;

  public static int account_invalid_name = 0x7f140032;

  public static int account_invalid_phone_number = 0x7f140033;

  public static int account_name_not_updated = 0x7f140034;

  public static int account_newsletter_not_updated = 0x7f140035;

  public static int account_phone_number_already_taken = 0x7f140036;

  public static int account_phone_number_change_not_allowed = 0x7f140037;

  public static int account_phone_number_not_updated = 0x7f140038;

  public static int account_read_error_message = 0x7f140039;

  public static int account_read_error_title = 0x7f14003a;

  public static int account_save = 0x7f14003b;

  /**
   * The values rise in step with the names here but skip one step between account_save and
   * account_unsaved_changes_message, so no field in this class holds the value between them.
   */
  public static int account_unsaved_changes_message = 0x7f14003d;

  public static int account_unsaved_changes_title = 0x7f14003e;

  public static int account_update_account_network_error = 0x7f14003f;

  public static int account_update_account_partial_success = 0x7f140040;

  public static int account_update_account_server_error = 0x7f140041;

  public static int account_update_account_success = 0x7f140042;

  /**
   * info_connection_error, ok and retry repeat the values of the same-named fields in
   * BrowserStrings, so both classes give identical results for these three names.
   */
  public static int info_connection_error = 0x7f140711;

  /**
   * From here the values jump well past the account range, so the fields do not form one
   * contiguous block and no field's value can be found by offsetting from account_button_save.
   */
  public static int new_password_invalid = 0x7f1408fd;

  public static int ok = 0x7f140939;

  public static int password_change_button = 0x7f140a59;

  /**
   * The incorrect-old-password error and toast entries are separate fields with consecutive
   * values, so a caller must choose one explicitly for each case.
   */
  public static int password_change_incorrect_old_password_error = 0x7f140a5a;

  public static int password_change_incorrect_old_password_toast = 0x7f140a5b;

  public static int password_change_network_error = 0x7f140a5c;

  public static int password_change_server_error = 0x7f140a5d;

  public static int password_change_success = 0x7f140a5e;

  public static int password_invalid = 0x7f140a5f;

  public static int password_new = 0x7f140a60;

  public static int password_new_confirm = 0x7f140a61;

  public static int password_not_matching = 0x7f140a62;

  public static int password_old = 0x7f140a63;

  public static int retry = 0x7f140b49;

  /**
   * The four title_* fields sit together at the end, but title_app_settings breaks their
   * consecutive run, so these values cannot be treated as one range either.
   */
  public static int title_account_credit = 0x7f140c21;

  public static int title_account_info = 0x7f140c22;

  public static int title_app_settings = 0x7f140c29;

  public static int title_change_password = 0x7f140c2a;
}
