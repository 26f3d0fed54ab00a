/*
 * Named integer constants for the account screens, with no methods or instance state; callers read
 * a field by name to get its value.
 */
package account;

/**
 * Each field is public static but not final, so its value is read at run time rather than inlined
 * into callers, any code can reassign it, and it cannot be used as a switch case label.
 */
public final class AccountIds {
  public static int button_apply_paycode = 0x7f0a0141;

  public static int button_save = 0x7f0a0160;

  /**
   * container_content and container_progress hold the same values as the fields of the same names
   * in BrowserIds, so a value checked against either class matches both.
   */
  public static int container_content = 0x7f0a0259;

  public static int container_error_network = 0x7f0a025b;

  public static int container_form = 0x7f0a025d;

  public static int container_list = 0x7f0a025f;

  public static int container_progress = 0x7f0a0262;

  public static int container_progress_read = 0x7f0a0264;

  public static int container_progress_update = 0x7f0a0266;

  public static int container_root = 0x7f0a0267;

  public static int credit_history_amount = 0x7f0a0284;

  public static int credit_history_date = 0x7f0a0285;

  public static int credit_history_description = 0x7f0a0286;

  public static int edittext_email = 0x7f0a0333;

  public static int edittext_name = 0x7f0a0336;

  public static int edittext_new_password = 0x7f0a0337;

  public static int edittext_new_password_confirm = 0x7f0a0338;

  public static int edittext_old_password = 0x7f0a0339;

  public static int edittext_paycode = 0x7f0a033b;

  public static int edittext_phone = 0x7f0a033c;

  public static int error_pane_button_retry = 0x7f0a036c;

  public static int error_pane_header_text = 0x7f0a036d;

  public static int guideline_center = 0x7f0a03dc;

  public static int list_header = 0x7f0a04a7;

  public static int list_history = 0x7f0a04a8;

  public static int scrollview_content = 0x7f0a0663;

  public static int text_balance = 0x7f0a072b;
}
