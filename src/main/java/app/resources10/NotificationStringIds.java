package app.resources10;

/**
 * This class contains integer constants that can be used as Android resource ids.
 */
public final class NotificationStringIds {

  /**
   * Must equal the generated id for this xml resource.
   */
  public static int global_notification_preferences = 2132213768;
}
