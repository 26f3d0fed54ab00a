/*
 * Holds one public static int id that is not final.
 */
package recyclerview.res;

public final class TouchHelperIds {
  public static int item_touch_helper_previous_elevation = 2131362904;
}
