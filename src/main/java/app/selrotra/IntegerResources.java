/*
 * Re-exports the stamp_card_list_columns integer resource id through a static field.
 */
package app.selrotra;

public final class IntegerResources {
  public static int stamp_card_list_columns = R.integer.stamp_card_list_columns;
}
