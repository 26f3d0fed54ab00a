/*
 * Integer constants for card view attributes, one public static field per name. The fields are not
 * final, so the compiler does not inline their values and code elsewhere can reassign them.
 */
package cardview.resources;

public final class AttrRes {
	public static int cardBackgroundColor=2130968769;
	public static int cardCornerRadius=2130968770;
	public static int cardElevation=2130968771;
	public static int cardMaxElevation=2130968773;
	public static int cardPreventCornerOverlap=2130968774;
	public static int cardUseCompatPadding=2130968775;
	public static int cardViewStyle=2130968776;
	public static int contentPadding=2130968962;
	public static int contentPaddingBottom=2130968963;
	public static int contentPaddingLeft=2130968965;
	public static int contentPaddingRight=2130968966;
	public static int contentPaddingTop=2130968968;
}
