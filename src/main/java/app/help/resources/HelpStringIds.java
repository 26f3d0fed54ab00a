/*
 * Holds integer identifiers for the help screen's text resources as public static int fields,
 * which other code reads to look those strings up.
 */
package app.help.resources;

/**
 * This class is used to reference resource identifiers.
 */
public final class HelpStringIds {
  public static int clear_data = 2132018174;

  public static int dialog_message_clear_data = 2132018519;

  public static int dialog_negative_button_clear_data = 2132018526;

  public static int dialog_positive_button_clear_data = 2132018529;

  public static int dialog_title_clear_data = 2132018538;

  public static int legal = 2132019088;

  public static int online_support = 2132019568;

  public static int title_help = 2132020269;
}
