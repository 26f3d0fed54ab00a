/*
 * Mirrors eight R.style identifiers as reassignable static int fields, read once at class
 * initialization.
 */
package theme;

public final class StyleRes {
  /**
   * Because these fields are not final, a read after some other code has reassigned one returns
   * the new value, not the style identifier.
   */
  public static int TextAppearance_Compat_Notification = R.style.TextAppearance_Compat_Notification;

  public static int TextAppearance_Compat_Notification_Info = R.style.TextAppearance_Compat_Notification_Info;

  public static int TextAppearance_Compat_Notification_Line2 = R.style.TextAppearance_Compat_Notification_Line2;

  public static int TextAppearance_Compat_Notification_Time = R.style.TextAppearance_Compat_Notification_Time;

  public static int TextAppearance_Compat_Notification_Title = R.style.TextAppearance_Compat_Notification_Title;

  public static int Widget_Compat_NotificationActionContainer = R.style.Widget_Compat_NotificationActionContainer;

  public static int Widget_Compat_NotificationActionText = R.style.Widget_Compat_NotificationActionText;

  public static int Widget_Support_CoordinatorLayout = R.style.Widget_Support_CoordinatorLayout;
}
