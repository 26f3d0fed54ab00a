/*
 * Named integer constants for account layouts, with no methods; each field is public static and
 * not final, so callers read its current value at run time.
 */
package account;

public final class AccountLayouts {
  public static int global_account_include_conn_error_pane = 0x7f0d00d3;

  public static int global_fragment_account_credit = 0x7f0d00d7;

  public static int global_fragment_account_info = 0x7f0d00db;

  public static int global_fragment_change_password = 0x7f0d00e7;

  public static int global_include_account_credit_form = 0x7f0d00e8;

  public static int global_include_account_credit_list = 0x7f0d00e9;

  public static int global_include_progress_overlay = 0x7f0d00eb;

  public static int global_item_credit_history_divider = 0x7f0d00ee;

  public static int global_item_credit_history_header = 0x7f0d00ef;

  public static int global_item_credit_history_line = 0x7f0d00f0;
}
