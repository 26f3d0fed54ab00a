/*
 * Holds int identifiers for the minimum and maximum lengths of customer details form fields. Each
 * value is an identifier such as 0x7f0b0012, not the length itself, so it is no usable character
 * count.
 */
package app.resources7;

public final class IntegerResources {
	public static int customer_details_form_max_courier_notes_length = 0x7f0b000c;

	public static int customer_details_form_max_first_name_length = 0x7f0b000d;

	public static int customer_details_form_max_jet_pay_reference_length = 0x7f0b000e;

	public static int customer_details_form_max_kitchen_notes_length = 0x7f0b000f;

	public static int customer_details_form_max_last_name_length = 0x7f0b0010;

	public static int customer_details_form_max_note_length = 0x7f0b0011;

	public static int customer_details_form_max_phone_length = 0x7f0b0012;

	public static int customer_details_form_max_table_length = 0x7f0b0013;

	public static int customer_details_form_max_voucher_length = 0x7f0b0014;

	/**
	 * Minimums have their own identifiers: the first name minimum is 0x7f0b0015, its maximum
	 * 0x7f0b000d.
	 */
	public static int customer_details_form_min_first_name_length = 0x7f0b0015;

	public static int customer_details_form_min_phone_length = 0x7f0b0016;

	public static int customer_details_form_min_table_length = 0x7f0b0017;

}
