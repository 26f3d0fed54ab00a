/*
 * Holds integer identifiers for views in the help layout, such as buttons, dividers, text fields,
 * a root layout and a toolbar, as public static int fields that other code reads to find those
 * views.
 */
package app.help.resources;

/**
 * This class is used to reference resource identifiers.
 */
public final class HelpViewIds {
  public static int button_clear_data = 2131362118;

  public static int button_legal = 2131362132;

  public static int divider_1 = 2131362583;

  public static int divider_2 = 2131362584;

  public static int divider_8 = 2131362585;

  public static int divider_9 = 2131362586;

  public static int fragment_help = 2131362736;

  public static int layout_root = 2131362943;

  public static int legal_button_group = 2131362950;

  public static int text_app_version = 2131363626;

  public static int text_online_support = 2131363632;

  public static int toolbar = 2131363685;
}
