package app.resources10;

/**
 * This class contains integer constants that can be used as Android resource ids.
 */
public final class LayoutIds {

  /**
   * Each value must equal the generated layout resource id for inflation to find it.
   */
  public static int connection_error = 2131558540;
  public static int update_preference_error = 2131558886;
  public static int activity_global_notification_preferences = 2131558441;
  public static int fragment_notification_preferences_one_app = 2131558603;
  public static int fragment_cookies = 2131558582;
}
