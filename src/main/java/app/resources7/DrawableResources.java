/*
 * Holds int identifiers for checkout images, icons and button backgrounds. Every field but the
 * last takes a literal value.
 */
package app.resources7;

public final class DrawableResources {
	public static int age_verification_generic_error_img = 0x7f080113;

	public static int age_verification_inpropriate_age_img = 0x7f080114;

	public static int age_verification_limit_reached_img = 0x7f080115;

	public static int background_dropdown_grey_border = 0x7f080165;

	public static int banner_bubble = 0x7f080167;

	public static int btn_black_default = 0x7f080184;

	public static int btn_black_disabled = 0x7f080185;

	public static int btn_black_pressed = 0x7f080186;

	public static int buy_with_googlepay_button_content = 0x7f080198;

	public static int checkout_jet_plus_logo_brand = 0x7f08019d;

	public static int divider_transparent_8dp = 0x7f0801e7;

	public static int googlepay_button_background = 0x7f0801ee;

	public static int ic_2020_bike = 0x7f0801f1;

	public static int ic_age_verification = 0x7f0801f2;

	public static int ic_checkout_google_pay = 0x7f0801fe;

	public static int ic_cutlery = 0x7f080203;

    /**
     * Set from R.drawable.jet_sheet_close_icon when this class is initialized, not from a literal,
     * so it keeps whatever that field held at that moment; a later change to that field does not
     * update this one.
     */
    public static int jet_sheet_close_icon = R.drawable.jet_sheet_close_icon;
}
