/*
 * Four named integer layout constants, public static and not final, with no behavior.
 */
package app.zenberen;

public final class BrowserLayouts {
  public static int activity_web_view = 0x7f0d003f;

  public static int intl_activity_browser = 0x7f0d010c;

  public static int uk_activity_browser = 0x7f0d01e5;

  public static int webpage_layout = 0x7f0d01f2;
}
