/*
 * Copies two R.string identifiers into reassignable static int fields at class initialization.
 */
package experiments;

public final class StringRes {
  public static int activity_label = R.string.activity_label;

  public static int experiments_pref_category_key = R.string.experiments_pref_category_key;
}
