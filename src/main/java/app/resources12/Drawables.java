/*
 * Static resource ID constants for two drawables; none of the fields is final.
 */
package app.resources12;

public final class Drawables {

    public static int squircle = 2131233001;

    public static int vertical_fallback = 2131233050;

}
