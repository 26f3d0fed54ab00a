/*
 * Integer identifiers used by the settings screens for views, navigation destinations, actions
 * between them, the navigation graph and its host. All sit in one flat namespace of public static
 * non-final fields, so a value is read at each use and a reassignment affects every later lookup.
 * Callers should refer to fields by name rather than by their numeric values.
 */
package app.resource;

public final class NavigationIds {
  /**
   * Destination identifiers; accountCreditFragment, accountInfoFragment, changePasswordFragment,
   * locationServicesFragment and themeSwitcherFragment each appear as the suffix of one
   * action_settingsFragment_to_ field below.
   */
  public static int accountCreditFragment = 2131361848;

  public static int accountInfoFragment = 2131361849;

  /**
   * Action identifiers named from settingsFragment to a destination declared in this class;
   * nothing in code ties the two together beyond the name, so renaming one side needs the other
   * renamed by hand.
   */
  public static int action_settingsFragment_to_accountCreditFragment = 2131361897;

  public static int action_settingsFragment_to_accountInfoFragment = 2131361898;

  public static int action_settingsFragment_to_changePasswordFragment = 2131361899;

  public static int action_settingsFragment_to_locationServicesFragment = 2131361900;

  public static int action_settingsFragment_to_themeSwitcherFragment = 2131361901;

  public static int changePasswordFragment = 2131362201;

  public static int compose_bottom_bar = 2131362376;

  public static int locationServicesFragment = 2131363004;

  public static int main_self_exclusion = 2131363020;

  /**
   * The group suffixes account, delete, help, jet_pay, login, other and signpost line up with the
   * main_settings_include_ section layouts in LayoutIds.
   */
  public static int main_setting_group_account = 2131363021;

  public static int main_setting_group_delete = 2131363022;

  public static int main_setting_group_help = 2131363023;

  public static int main_setting_group_jet_pay = 2131363024;

  public static int main_setting_group_login = 2131363025;

  public static int main_setting_group_other = 2131363026;

  public static int main_setting_group_signpost = 2131363027;

  public static int main_setting_help_divider = 2131363028;

  /**
   * The balance value and its progress indicator are separate identifiers, so the two can be
   * looked up and toggled independently.
   */
  public static int main_setting_jet_pay_balance = 2131363029;

  public static int main_setting_jet_pay_balance_progress = 2131363030;

  public static int main_setting_jet_pay_container = 2131363031;

  public static int main_setting_jet_pay_description = 2131363032;

  /**
   * View identifiers for the individual rows and buttons inside the settings sections.
   */
  public static int main_settings_account_credit_text_view = 2131363033;

  public static int main_settings_account_info_text_view = 2131363034;

  public static int main_settings_app_theme = 2131363035;

  public static int main_settings_change_password_text_view = 2131363036;

  public static int main_settings_cookies = 2131363037;

  public static int main_settings_corporate_ordering_button = 2131363038;

  public static int main_settings_country_switcher_text_view = 2131363039;

  public static int main_settings_courier_signup_button = 2131363040;

  public static int main_settings_debug_text_view = 2131363041;

  public static int main_settings_delete_account_text_view = 2131363042;

  public static int main_settings_delivery_addresses_text_view = 2131363043;

  public static int main_settings_feedback_text_view = 2131363044;

  public static int main_settings_help_text_view = 2131363045;

  public static int main_settings_language_switcher_text_view = 2131363046;

  public static int main_settings_location_services_text_view = 2131363047;

  public static int main_settings_login_button = 2131363048;

  public static int main_settings_logout_button = 2131363049;

  public static int main_settings_notification_preferences_text_view = 2131363050;

  public static int main_settings_scrollview = 2131363051;

  public static int main_settings_user_email = 2131363052;

  public static int main_settings_user_info = 2131363053;

  public static int main_settings_user_name = 2131363054;

  public static int main_settings_version_text_view = 2131363055;

  /**
   * Graph and host identifiers for the settings navigation, kept apart from the destination and
   * action fields above.
   */
  public static int nav_graph_settings = 2131363168;

  public static int nav_host_fragment = 2131363169;

  public static int settingsFragment = 2131363488;

  public static int themeSwitcherFragment = 2131363668;

  public static int toolbar = 2131363685;

}
