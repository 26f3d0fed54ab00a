package app.theme;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class ThemeSwitcherIds {
    public static int theme_toggle_group = R.id.theme_toggle_group;
}
