/*
 * Names three themes as mutable static ints with consecutive values.
 */
package app.nightmode;

public final class ThemeIds {
    public static int theme_dark = 2131363669;
    public static int theme_default = 2131363670;
    public static int theme_light = 2131363671;
}
