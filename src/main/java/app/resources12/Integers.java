/*
 * Holds one static integer resource ID, for the restaurant list column count.
 */
package app.resources12;

public final class Integers {

    public static int restaurant_list_column_count = 2131427423;

}
