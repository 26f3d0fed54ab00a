/*
 * Three public static int resource IDs; the fields are not final, so any code may reassign them.
 */
package app.bravania.res;

public final class ZalleFenActionIds {
    public static int active_basket_finder_clear_basket = 0x7f140044;
    public static int active_basket_finder_return_to_menu = 0x7f140045;
    public static int active_basket_finder_toast_basket_cleared = 0x7f140046;
}
