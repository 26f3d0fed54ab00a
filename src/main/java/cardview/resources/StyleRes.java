/*
 * Integer identifiers for the card view styles, held in non-final static fields.
 */
package cardview.resources;

public final class StyleRes {
	public static int Base_CardView=2132082709;
	public static int CardView=2132083177;
	public static int CardView_Dark=2132083178;
	public static int CardView_Light=2132083179;
}
