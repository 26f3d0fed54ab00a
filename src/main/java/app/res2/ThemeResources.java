package app.res2;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class ThemeResources {
    public static int Theme_Jet = R.style.Theme_Jet;
}
