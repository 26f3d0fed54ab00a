package resources;

/**
 * Drawable resource ids read by the composables of this package's callers.
 */
public final class Drawables {
    public static int squircle = R.drawable.squircle;
    public static int star = R.drawable.star;
    public static int ub_ic_pencil = R.drawable.ub_ic_pencil;
}
