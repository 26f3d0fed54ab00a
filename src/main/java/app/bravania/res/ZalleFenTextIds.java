/*
 * Two text resource IDs as public, non-final static int fields.
 */
package app.bravania.res;

public final class ZalleFenTextIds {
    public static int active_basket_finder_content_description = 0x7f120000;
    public static int active_basket_finder_summary = 0x7f120001;
}
