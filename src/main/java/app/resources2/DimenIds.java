/*
 * Static, non-final integer ids for four named dimension values.
 */
package app.resources2;

public final class DimenIds {
    public static int bottom_sheet_dialog_anchor_point = 2131165296;

    public static int custom_dialog_min_width = 2131165410;

    public static int divider_thickness = 2131165474;

    public static int pie_elevation = 2131166241;
}
