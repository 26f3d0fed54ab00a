/*
 * Three layout resource IDs as public static int fields, which are not final and can be
 * reassigned.
 */
package app.bravania.res;

public final class ZalleFenLayoutIds {
    public static int fragment_active_basket_finder = 0x7f0d00aa;
    public static int fragment_active_basket_finder_indicator = 0x7f0d00ab;
    public static int fragment_container_active_basket_finder_indicator = 0x7f0d00b4;
}
