/*
 * Integer identifiers for card view colors, held in non-final, reassignable static fields.
 */
package cardview.resources;

public final class ColorRes {
	public static int cardview_dark_background=2131099750;
	public static int cardview_light_background=2131099751;
	public static int cardview_shadow_end_color=2131099752;
	public static int cardview_shadow_start_color=2131099753;
}
