/*
 * Holds one static, non-final int id for the offers column count.
 */
package app.offers.resources;

public final class DimenRes {
  public static int offers_scaffold_recyclerview_column_count = 2131427419;
}
