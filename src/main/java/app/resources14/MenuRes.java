/*
 * Exposes one menu identifier, menu_challenge, as a reassignable static int.
 */
package app.resources14;

public final class MenuRes {

    public static int menu_challenge = 2131689474;
}
