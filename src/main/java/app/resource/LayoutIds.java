/*
 * Integer identifiers for the main settings layouts and their included sections. The fields are
 * public, static and not final, so they are not compile-time constants, are read at each use
 * rather than inlined, and any assignment changes every later lookup.
 */
package app.resource;

public final class LayoutIds {
  public static int account_info_layout = 2131558428;

  public static int activity_main_settings = 2131558450;

  public static int change_password_layout = 2131558504;

  public static int fragment_main_settings = 2131558596;

  public static int main_settings_include_account_section = 2131558761;

  public static int main_settings_include_delete_section = 2131558762;

  public static int main_settings_include_divider = 2131558763;

  public static int main_settings_include_help_section = 2131558764;

  public static int main_settings_include_jet_pay_section = 2131558765;

  public static int main_settings_include_login_section = 2131558766;

  public static int main_settings_include_other_options_section = 2131558767;

  public static int main_settings_include_signpost_section = 2131558768;

  public static int main_settings_include_user_info = 2131558769;

}
