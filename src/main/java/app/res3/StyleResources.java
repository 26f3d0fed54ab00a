/*
 * Names two consecutive int values, 2131951628 and 2131951629.
 */
package app.res3;

public final class StyleResources {
    public static int maps_style_lightning           = 2131951628;
    public static int maps_style_lightning_dark_mode = 2131951629;
}
