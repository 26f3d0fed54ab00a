/*
 * Static integer ids for named drawables, covering legacy buttons, icons, rounded tint backgrounds
 * and cuisine placeholders, declared in ascending numeric order. The fields are public and
 * non-final, so any class can reassign them.
 */
package app.resources2;

public final class DrawableIds {
    /**
     * The four btn_legacy_widget entries take consecutive values, 2131231115 through 2131231118: a
     * base id, then one per state suffix.
     */
    public static int btn_legacy_widget = 2131231115;

    public static int btn_legacy_widget_default = 2131231116;

    public static int btn_legacy_widget_disabled = 2131231117;

    public static int btn_legacy_widget_pressed = 2131231118;

    public static int circle_for_background_tinting = 2131231134;

    public static int default_logo = 2131231199;

    public static int divider_grey_new_jet = 2131231206;

    public static int ic_chevron_down = 2131231231;

    public static int ic_jet_consumer_logo_plain = 2131231247;

    public static int ic_jet_plus = 2131231265;

    public static int ic_jet_plus_secondary = 2131231266;

    /**
     * The ic_legacy icons likewise form an unbroken run from 2131231279 to 2131231283.
     */
    public static int ic_legacy_animated_search = 2131231279;

    public static int ic_legacy_chevron_split_active = 2131231280;

    public static int ic_legacy_cross_active = 2131231281;

    public static int ic_legacy_magnifying_glass_active = 2131231282;

    public static int ic_legacy_search = 2131231283;

    public static int icon_pattern_background_tile = 2131232630;

    /**
     * The iconography ids are not contiguous: chevron and close are adjacent, while search comes
     * twenty-one values later.
     */
    public static int iconography_jet_chevron_split_active = 2131232643;

    public static int iconography_jet_close_active = 2131232644;

    public static int iconography_jet_search_active = 2131232665;

    public static int jet_list_item_standard = 2131232859;

    /**
     * Six rectangle tint ids run consecutively from 2131232983 to 2131232988, followed directly by
     * the four cuisine placeholder colours.
     */
    public static int rectangle_jet_rounded_a_for_tinting = 2131232983;

    public static int rectangle_jet_rounded_b_for_tinting = 2131232984;

    public static int rectangle_jet_rounded_c_for_tinting = 2131232985;

    public static int rectangle_jet_rounded_d_for_tinting = 2131232986;

    public static int rectangle_jet_top_rounded_c_for_tinting = 2131232987;

    public static int rectangle_jet_top_rounded_d_for_tinting = 2131232988;

    public static int restaurant_cuisine_placeholder_blue = 2131232989;

    public static int restaurant_cuisine_placeholder_green = 2131232990;

    public static int restaurant_cuisine_placeholder_orange = 2131232991;

    public static int restaurant_cuisine_placeholder_pink = 2131232992;

    public static int rounded_background_for_quantity_badge = 2131232996;
}
