/*
 * Exposes the layout identifier from R.layout as a reassignable static int.
 */
package experiments;

public final class LayoutRes {
  public static int activity_experiments_api = R.layout.activity_experiments_api;
}
