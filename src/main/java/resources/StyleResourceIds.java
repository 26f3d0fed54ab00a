package resources;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class StyleResourceIds {
    public static int FullDialogTheme = R.style.FullDialogTheme;
}
