/*
 * Exposes the activity layout identifier from R.layout as a reassignable static int.
 */
package lanralia;

public final class LayoutRes {
  public static int activity_lanralia = R.layout.activity_lanralia;
}
