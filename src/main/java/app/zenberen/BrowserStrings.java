/*
 * Six named integer constants; info_connection_error, ok and retry equal the same-named fields in
 * AccountStrings.
 */
package app.zenberen;

public final class BrowserStrings {
  public static int dialog_positive_button_ok = 0x7f140564;

  public static int info_connection_error = 0x7f140711;

  public static int ok = 0x7f140939;

  public static int retry = 0x7f140b49;

  public static int snack_bar_location_permission_action = 0x7f140bb2;

  public static int snack_bar_location_permission_address_rationale = 0x7f140bb3;
}
