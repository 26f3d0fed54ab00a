/*
 * Named integer constants for the browser screens, with no methods; each field is public static
 * and not final, so it is read at run time and can be reassigned.
 */
package app.zenberen;

public final class BrowserIds {
  public static int browser_container_progress = 0x7f0a0125;

  public static int browser_progress_bar = 0x7f0a0126;

  public static int btn_error_action = 0x7f0a0127;

  /**
   * container_content and container_progress equal the same-named fields in AccountIds, while
   * container_error has its own value found only in this class.
   */
  public static int container_content = 0x7f0a0259;

  public static int container_error = 0x7f0a025a;

  public static int container_progress = 0x7f0a0262;

  public static int error_action_button_landscape = 0x7f0a0362;

  public static int error_action_button_portrait = 0x7f0a0364;

  public static int error_content_landscape = 0x7f0a0368;

  public static int error_content_portrait = 0x7f0a0369;

  public static int error_text = 0x7f0a036f;

  public static int group_error = 0x7f0a03ce;

  public static int iv_error = 0x7f0a045c;

  public static int label_loader = 0x7f0a046b;

  public static int layout_root = 0x7f0a047f;

  public static int progress_indicator = 0x7f0a05ff;

  public static int toolbar = 0x7f0a0765;

  public static int tv_error = 0x7f0a077e;

  /**
   * web_view, webview and webpage_webview hold three distinct values, so they cannot stand in for
   * one another.
   */
  public static int web_view = 0x7f0a07d1;

  public static int web_view_root = 0x7f0a07d2;

  public static int webpage_flipper = 0x7f0a07d3;

  public static int webpage_loading = 0x7f0a07d4;

  public static int webpage_toolbar = 0x7f0a07d5;

  public static int webpage_webview = 0x7f0a07d6;

  public static int webview = 0x7f0a07d7;
}
