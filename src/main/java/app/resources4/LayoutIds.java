/*
 * Maps eight layout names to mutable static ints. The seven jet_layout entries take consecutive
 * values 2131558728 to 2131558734, well above custom_preference_category.
 */
package app.resources4;

public final class LayoutIds {
    public static int custom_preference_category = 2131558549;
    public static int jet_layout_dialog_button_container = 2131558728;
    public static int jet_layout_dialog_button_container_stacked = 2131558729;
    public static int jet_layout_internal_fragment_dialog = 2131558730;
    public static int jet_layout_internal_theme_switcher_fragment = 2131558731;
    public static int jet_layout_pie_popup = 2131558732;
    public static int jet_layout_quantity_modifier = 2131558733;
    public static int jet_layout_test_custom_view = 2131558734;
}
