/*
 * Holds int identifiers for the checkout activity, fragment, item, include, notification and view
 * layouts, as plain fields with no methods. The values share the 0x7f0d prefix and rise in the
 * names' sort order.
 */
package app.resources7;

public final class LayoutResources {
	public static int activity_customer_details = 0x7f0d0020;

	public static int activity_id_verification = 0x7f0d002c;

	public static int activity_native_pay = 0x7f0d0034;

	public static int expandable_view = 0x7f0d00a8;

	public static int fragment_age_verification = 0x7f0d00ad;

	public static int fragment_customer_details = 0x7f0d00b8;

	public static int fragment_native_pay = 0x7f0d00ca;

	public static int include_checkout_generic_error_pane = 0x7f0d00fa;

	public static int include_checkout_marketing_consent = 0x7f0d00fb;

	/**
	 * include_customer_details (0x7f0d00fd) and include_customer_details_error_pane (0x7f0d00fe)
	 * are distinct, and neither equals include_checkout_generic_error_pane (0x7f0d00fa).
	 */
	public static int include_customer_details = 0x7f0d00fd;

	public static int include_customer_details_error_pane = 0x7f0d00fe;

	public static int item_age_verification_dob = 0x7f0d010f;

	public static int item_checkout_adjustment_row = 0x7f0d0117;

	public static int item_checkout_note = 0x7f0d0118;

	public static int item_fulfilment_time = 0x7f0d0120;

	/**
	 * The selected variant is a separate entry, 0x7f0d0121, one above item_fulfilment_time's
	 * 0x7f0d0120.
	 */
	public static int item_fulfilment_time_selected = 0x7f0d0121;

	public static int item_native_pay_receipt_line = 0x7f0d0130;

	public static int notification_location_verification = 0x7f0d01a9;

	public static int notification_update_location = 0x7f0d01b7;

	public static int payment_option_checkable_button = 0x7f0d01be;

	public static int view_native_pay_summary = 0x7f0d01ed;

	public static int view_native_pay_voucher = 0x7f0d01ee;

}
