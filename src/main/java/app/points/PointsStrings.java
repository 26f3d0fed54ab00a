/*
 * Republishes the points terms-and-conditions title string id from R as a non-final static int.
 */
package app.points;

public final class PointsStrings {
  public static int points_terms_and_conditions_title = R.string.points_terms_and_conditions_title;
}
