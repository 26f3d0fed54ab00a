package app.resources6;

/**
 * Integer ids, one public static int field per colour name, with no methods or logic. Values rise
 * strictly from 2131099648 to 2131100695 down the list, so no two names share an id, and the whole
 * range lies above every AttrIds value. Like AttrIds, the fields are not final and can be
 * reassigned at run time.
 */
public final class ColorIds {

  /**
   * Lowest id in the class; the first 27 fields, through accent_material_light, run from
   * 2131099648 to 2131099674 with no gap.
   */
  public static int abc_background_cache_hint_selector_material_dark = 2131099648;

  public static int abc_background_cache_hint_selector_material_light = 2131099649;

  public static int abc_btn_colored_borderless_text_material = 2131099650;

  public static int abc_btn_colored_text_material = 2131099651;

  public static int abc_color_highlight_material = 2131099652;

  public static int abc_decor_view_status_guard = 2131099653;

  public static int abc_decor_view_status_guard_light = 2131099654;

  public static int abc_hint_foreground_material_dark = 2131099655;

  public static int abc_hint_foreground_material_light = 2131099656;

  public static int abc_primary_text_disable_only_material_dark = 2131099657;

  public static int abc_primary_text_disable_only_material_light = 2131099658;

  public static int abc_primary_text_material_dark = 2131099659;

  public static int abc_primary_text_material_light = 2131099660;

  public static int abc_search_url_text = 2131099661;

  public static int abc_search_url_text_normal = 2131099662;

  public static int abc_search_url_text_pressed = 2131099663;

  public static int abc_search_url_text_selected = 2131099664;

  public static int abc_secondary_text_material_dark = 2131099665;

  public static int abc_secondary_text_material_light = 2131099666;

  public static int abc_tint_btn_checkable = 2131099667;

  public static int abc_tint_default = 2131099668;

  public static int abc_tint_edittext = 2131099669;

  public static int abc_tint_seek_thumb = 2131099670;

  public static int abc_tint_spinner = 2131099671;

  public static int abc_tint_switch_track = 2131099672;

  /**
   * Each name ending in _dark here has a matching _light name whose id is exactly one higher, e.g.
   * 2131099673 and 2131099674; that holds for these values only and is not a rule to compute with.
   */
  public static int accent_material_dark = 2131099673;

  public static int accent_material_light = 2131099674;

  /**
   * Gap: accent_material_light is 2131099674 and this is 2131099697, so an id can't be found by
   * adding one to its neighbour.
   */
  public static int background_floating_material_dark = 2131099697;

  public static int background_floating_material_light = 2131099698;

  public static int background_material_dark = 2131099699;

  public static int background_material_light = 2131099700;

  public static int bright_foreground_disabled_material_dark = 2131099725;

  public static int bright_foreground_disabled_material_light = 2131099726;

  public static int bright_foreground_inverse_material_dark = 2131099727;

  public static int bright_foreground_inverse_material_light = 2131099728;

  public static int bright_foreground_material_dark = 2131099729;

  public static int bright_foreground_material_light = 2131099730;

  public static int button_material_dark = 2131099743;

  public static int button_material_light = 2131099744;

  public static int dim_foreground_disabled_material_dark = 2131099869;

  public static int dim_foreground_disabled_material_light = 2131099870;

  public static int dim_foreground_material_dark = 2131099871;

  public static int dim_foreground_material_light = 2131099872;

  public static int error_color_material_dark = 2131099877;

  public static int error_color_material_light = 2131099878;

  public static int foreground_material_dark = 2131099879;

  public static int foreground_material_light = 2131099880;

  public static int highlighted_text_material_dark = 2131099891;

  public static int highlighted_text_material_light = 2131099892;

  /**
   * Largest jump in the list, from 2131099892 to 2131100423, a difference of 531.
   */
  public static int material_blue_grey_800 = 2131100423;

  public static int material_blue_grey_900 = 2131100424;

  public static int material_blue_grey_950 = 2131100425;

  public static int material_deep_teal_200 = 2131100427;

  public static int material_deep_teal_500 = 2131100428;

  public static int material_grey_100 = 2131100503;

  public static int material_grey_300 = 2131100504;

  /**
   * Names sort as text, not by number: grey_100, grey_300, grey_50 and grey_600 get 2131100503 to
   * 2131100506 in that order, so material_grey_50 has a higher id than material_grey_300.
   */
  public static int material_grey_50 = 2131100505;

  public static int material_grey_600 = 2131100506;

  public static int material_grey_800 = 2131100507;

  public static int material_grey_850 = 2131100508;

  public static int material_grey_900 = 2131100509;

  public static int primary_dark_material_dark = 2131100655;

  public static int primary_dark_material_light = 2131100656;

  public static int primary_material_dark = 2131100657;

  public static int primary_material_light = 2131100658;

  public static int primary_text_default_material_dark = 2131100659;

  public static int primary_text_default_material_light = 2131100660;

  public static int primary_text_disabled_material_dark = 2131100661;

  public static int primary_text_disabled_material_light = 2131100662;

  public static int ripple_material_dark = 2131100665;

  public static int ripple_material_light = 2131100666;

  public static int secondary_text_default_material_dark = 2131100667;

  public static int secondary_text_default_material_light = 2131100668;

  public static int secondary_text_disabled_material_dark = 2131100669;

  public static int secondary_text_disabled_material_light = 2131100670;

  public static int switch_thumb_disabled_material_dark = 2131100676;

  public static int switch_thumb_disabled_material_light = 2131100677;

  public static int switch_thumb_material_dark = 2131100678;

  public static int switch_thumb_material_light = 2131100679;

  public static int switch_thumb_normal_material_dark = 2131100680;

  public static int switch_thumb_normal_material_light = 2131100681;

  public static int tooltip_background_dark = 2131100694;

  /**
   * Highest id in the class, 2131100695; it is below Integer.MAX_VALUE (2147483647), so every
   * value here is a positive int and none can equal a zero or negative sentinel.
   */
  public static int tooltip_background_light = 2131100695;
}
