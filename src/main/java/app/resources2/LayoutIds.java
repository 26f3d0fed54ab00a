/*
 * Static, non-final integer ids for eight layouts, covering a dialog, spinners, a bottom sheet
 * toolbar, a location widget, the search overlay and a fullscreen loading view.
 */
package app.resources2;

public final class LayoutIds {
    public static int fragment_jet_dialog = 2131558594;

    public static int include_jet_search_overlay = 2131558656;

    public static int jet_default_spinner_view = 2131558726;

    public static int jet_layout_bottom_sheet_toolbar = 2131558727;

    public static int jet_location_widget = 2131558735;

    public static int jet_search_overlay = 2131558736;

    public static int jet_spinner_selection_item = 2131558737;

    public static int widgets_jet_layout_fullscreen_loading = 2131558899;
}
