/*
 * Mirrors seven R.string identifiers as static int fields, each read once at class initialization.
 */
package lanralia;

public final class StringRes {
  /**
   * Assigning to any of these fields changes what later readers get; the R.string values stay as
   * they are.
   */
  public static int dialog_positive_button_ok = R.string.dialog_positive_button_ok;

  public static int info_connection_error = R.string.info_connection_error;

  public static int ok = R.string.ok;

  public static int refresh_content_description = R.string.refresh_content_description;

  public static int retry = R.string.retry;

  public static int snack_bar_location_permission_action = R.string.snack_bar_location_permission_action;

  public static int snack_bar_location_permission_address_rationale = R.string.snack_bar_location_permission_address_rationale;
}
