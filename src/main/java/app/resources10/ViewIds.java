/*
 * Static int fields holding generated view ids for error panes, the preference update error view,
 * toolbars and headers, and the cookie consent screen with its accept buttons, marketing email
 * switch and progress bar.
 */
package app.resources10;

/**
 * This class contains integer constants that can be used as Android resource ids.
 */
public final class ViewIds {

  /**
   * Only equality with the generated view id matters; the values are neither final nor sorted, so
   * reordering fields changes nothing.
   */
  public static int error_icon = 2131362667;
  public static int error_pane_info_message = 2131362670;
  public static int error_pane_button_retry = 2131362668;
  public static int error_container = 2131362663;
  public static int update_preference_error_message = 2131363750;
  public static int error_view = 2131362673;
  public static int body = 2131362057;
  public static int barrier = 2131362026;
  public static int content = 2131362408;
  public static int guideline_center = 2131362780;
  public static int header = 2131362784;
  public static int imageView = 2131362827;
  public static int toolbar = 2131363685;
  public static int acceptAllCookies = 2131361811;
  public static int acceptRequiredCookies = 2131361813;
  public static int marketing_email_title = 2131363067;
  public static int marketing_email_switch = 2131363066;
  public static int progress_bar_gdpr = 2131363323;
  public static int cookiesConsentRoot = 2131362423;
  public static int container_progress = 2131362402;
}
