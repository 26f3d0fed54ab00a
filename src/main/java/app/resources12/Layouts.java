/*
 * Two static integer layout resource IDs, adjacent in value and not final.
 */
package app.resources12;

public final class Layouts {

    public static int fragment_container_active_basket_finder_indicator = 2131558580;

    public static int fragment_container_cookies_dialog = 2131558581;

}
