/*
 * Holds two drawable identifiers as public static int fields that are not final.
 */
package app.resids;

public final class DrawableIds {
    public static int free_delivery_just_eat_logo=2131231209;
    public static int free_delivery_lieferando_logo=2131231210;
}
