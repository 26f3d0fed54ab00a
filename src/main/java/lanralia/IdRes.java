/*
 * Mirrors nine R.id view identifiers as static int fields, each read once when the class
 * initializes.
 */
package lanralia;

public final class IdRes {
  /**
   * The fields are not final, so they are not constants and cannot serve as switch case labels.
   */
  public static int btn_error_action = R.id.btn_error_action;

  public static int group_error = R.id.group_error;

  public static int iv_error = R.id.iv_error;

  public static int menu_item_reload = R.id.menu_item_reload;

  public static int progress_indicator = R.id.progress_indicator;

  public static int toolbar = R.id.toolbar;

  public static int tv_error = R.id.tv_error;

  public static int web_view = R.id.web_view;

  public static int web_view_root = R.id.web_view_root;
}
