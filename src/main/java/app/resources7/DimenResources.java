/*
 * Holds int identifiers for checkout and customer details sizes; each value names a dimension
 * rather than being a size itself.
 */
package app.resources7;

public final class DimenResources {
	public static int button_maximum_width = 0x7f07008a;

	public static int checkout_age_verification_dob_dropdown_min_width = 0x7f0700a2;

	public static int checkout_button_image_height = 0x7f0700a3;

	public static int checkout_content_max_width = 0x7f0700a4;

	public static int checkout_form_buttons_container_height = 0x7f0700a5;

	public static int customer_details_content_max_width = 0x7f0700e3;

	public static int customer_details_form_restaurant_notes_height = 0x7f0700e4;

	/**
	 * Distinct from checkout_content_max_width, which holds 0x7f0700a4; swapping the two selects a
	 * different entry.
	 */
	public static int native_checkout_content_max_width = 0x7f07040b;

}
