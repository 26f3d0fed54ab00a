/*
 * Holds a single public, static, non-final int id.
 */
package helpcentre.res;

public final class PluralStrings {
  public static int help_form_order_item_count = 2131886085;
}
