package app.theme;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class ThemeSwitcherLayouts {
    public static int fragment_theme_switcher = R.layout.fragment_theme_switcher;
}
