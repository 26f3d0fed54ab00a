/*
 * Exposes one R.menu identifier as a reassignable static int field.
 */
package lanralia;

public final class MenuRes {
  public static int menu_lanralia_webview = R.menu.menu_lanralia_webview;
}
