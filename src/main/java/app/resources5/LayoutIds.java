/*
 * Republishes three layout resource ids from R as non-final static ints, read through this class
 * instead of from R directly.
 */
package app.resources5;

public final class LayoutIds {
  public static int activity_app_offline = R.layout.activity_app_offline;

  public static int activity_version_upgrade = R.layout.activity_version_upgrade;

  public static int activity_version_upgrade_in_car = R.layout.activity_version_upgrade_in_car;
}
