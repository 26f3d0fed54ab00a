/*
 * Holds one int identifier per name for the checkout, customer details, age verification, voucher
 * and validation notification parts, as static fields with no methods. Callers only read a field
 * and pass its number on; nothing here checks or resolves it. Every value shares the 0x7f0a
 * prefix, and the values rise strictly in the same order as the names sort, so no two fields share
 * a value.
 */
package app.resources7;

public final class IdResources {
	/**
	 * The fields are static but not final, so Java does not treat them as constant expressions:
	 * they cannot serve as switch case labels, and each use reads the field's current value.
	 */
	public static int adjustment_name = 0x7f0a0093;

	public static int adjustment_value = 0x7f0a0094;

	/**
	 * The values are not dense: adjustment_value is 0x7f0a0094 and this one is 0x7f0a0096, so
	 * 0x7f0a0095 belongs to no field here. A new entry must not reuse any value already listed.
	 */
	public static int adjustments_recycler_view = 0x7f0a0096;

	public static int barrier_top = 0x7f0a00eb;

	public static int button_add_voucher_code = 0x7f0a0140;

	public static int button_change_card = 0x7f0a0144;

	public static int button_container = 0x7f0a0149;

	public static int button_horizontal_middle_guideline = 0x7f0a0150;

	public static int button_i_have_voucher_code = 0x7f0a0151;

	public static int button_image = 0x7f0a0152;

	public static int button_pay_by_other_payment = 0x7f0a015b;

	public static int button_pay_with_paypal = 0x7f0a015c;

	public static int button_place_order = 0x7f0a015d;

	public static int button_selected_background = 0x7f0a0161;

	public static int button_text = 0x7f0a0163;

	public static int card_container = 0x7f0a017a;

	public static int card_info_description = 0x7f0a017b;

	/**
	 * checkoutNote (0x7f0a01a4) and checkout_note (0x7f0a01b2) differ only in spelling but hold
	 * different values; the camel-case name sorts first because upper-case N comes before the
	 * underscore.
	 */
	public static int checkoutNote = 0x7f0a01a4;

	/**
	 * The checkout_ block from here to checkout_note_title_short is contiguous: 19 fields take
	 * 0x7f0a01a5 through 0x7f0a01b7 with no gaps.
	 */
	public static int checkout_age_verification_continue_button = 0x7f0a01a5;

	public static int checkout_age_verification_dob_day_dropdown = 0x7f0a01a6;

	/**
	 * Each dropdown has a separate _parent identifier one higher than its own, for example
	 * 0x7f0a01a6 for the day dropdown and 0x7f0a01a7 for its parent; using one in place of the
	 * other refers to a different element.
	 */
	public static int checkout_age_verification_dob_day_dropdown_parent = 0x7f0a01a7;

	public static int checkout_age_verification_dob_month_dropdown = 0x7f0a01a8;

	public static int checkout_age_verification_dob_month_dropdown_parent = 0x7f0a01a9;

	public static int checkout_age_verification_dob_year_dropdown = 0x7f0a01aa;

	public static int checkout_age_verification_dob_year_dropdown_parent = 0x7f0a01ab;

	public static int checkout_age_verification_subtitle = 0x7f0a01ac;

	/**
	 * Not the same as checkout_age_verification_subtitle just above (0x7f0a01ac); this _id variant
	 * holds 0x7f0a01ad.
	 */
	public static int checkout_age_verification_subtitle_id = 0x7f0a01ad;

	public static int checkout_age_verification_title = 0x7f0a01ae;

	public static int checkout_expand_button = 0x7f0a01af;

	public static int checkout_form_checkbox_marketing_consent = 0x7f0a01b0;

	public static int checkout_marketing_consent_layout = 0x7f0a01b1;

	public static int checkout_note = 0x7f0a01b2;

	public static int checkout_note_icon = 0x7f0a01b3;

	public static int checkout_note_info = 0x7f0a01b4;

	public static int checkout_note_parent_layout = 0x7f0a01b5;

	public static int checkout_note_title = 0x7f0a01b6;

	public static int checkout_note_title_short = 0x7f0a01b7;

	public static int constraint_container = 0x7f0a0253;

	public static int container_content = 0x7f0a0259;

	public static int container_error = 0x7f0a025a;

	public static int container_native_pay = 0x7f0a0261;

	public static int container_progress = 0x7f0a0262;

	/**
	 * The 40 customer_details_ fields from here to customer_details_payment_selector fill
	 * 0x7f0a0293 through 0x7f0a02ba without a gap: 0x02ba minus 0x0293 is 39, plus one.
	 */
	public static int customer_details_button_pay_with_cash_card = 0x7f0a0293;

	public static int customer_details_button_pay_with_gpay = 0x7f0a0294;

	public static int customer_details_button_pay_with_gpay_image = 0x7f0a0295;

	public static int customer_details_button_pay_with_paypal = 0x7f0a0296;

	public static int customer_details_content_view = 0x7f0a0297;

	public static int customer_details_form_address = 0x7f0a0298;

	public static int customer_details_form_container = 0x7f0a0299;

	public static int customer_details_form_container_content = 0x7f0a029a;

	public static int customer_details_form_container_error = 0x7f0a029b;

	public static int customer_details_form_container_progress = 0x7f0a029c;

	public static int customer_details_form_content = 0x7f0a029d;

	public static int customer_details_form_how_to_pay_title = 0x7f0a029e;

	public static int customer_details_form_icon_address = 0x7f0a029f;

	public static int customer_details_form_icon_name = 0x7f0a02a0;

	public static int customer_details_form_icon_notes = 0x7f0a02a1;

	public static int customer_details_form_icon_phone = 0x7f0a02a2;

	public static int customer_details_form_icon_table = 0x7f0a02a3;

	public static int customer_details_form_icon_time = 0x7f0a02a4;

	public static int customer_details_form_label_leave_note = 0x7f0a02a5;

	public static int customer_details_form_last_name = 0x7f0a02a6;

	public static int customer_details_form_leave_note = 0x7f0a02a7;

	public static int customer_details_form_note_courier = 0x7f0a02a8;

	public static int customer_details_form_note_kitchen = 0x7f0a02a9;

	public static int customer_details_form_notice_lengthy_delivery_time = 0x7f0a02aa;

	public static int customer_details_form_notice_lengthy_delivery_time_reason = 0x7f0a02ab;

	public static int customer_details_form_old_note_layout = 0x7f0a02ac;

	public static int customer_details_form_phone = 0x7f0a02ad;

	public static int customer_details_form_progress_bar = 0x7f0a02ae;

	public static int customer_details_form_section_title_your_details = 0x7f0a02af;

	public static int customer_details_form_spinner_time = 0x7f0a02b0;

	public static int customer_details_form_split_note_layout = 0x7f0a02b1;

	public static int customer_details_form_table = 0x7f0a02b2;

	public static int customer_details_form_til_first_name = 0x7f0a02b3;

	public static int customer_details_marketing_consent = 0x7f0a02b4;

	public static int customer_details_notification_location_verification = 0x7f0a02b5;

	public static int customer_details_notification_update_location = 0x7f0a02b6;

	/**
	 * Each payment option has an identifier apart from its button: the gpay option is 0x7f0a02b8,
	 * while customer_details_button_pay_with_gpay is 0x7f0a0294.
	 */
	public static int customer_details_payment_option_cash_card = 0x7f0a02b7;

	public static int customer_details_payment_option_gpay = 0x7f0a02b8;

	public static int customer_details_payment_option_paypal = 0x7f0a02b9;

	public static int customer_details_payment_selector = 0x7f0a02ba;

	public static int error_pane_button_retry = 0x7f0a036c;

	public static int error_pane_info_message = 0x7f0a036e;

	public static int expandable_body = 0x7f0a037b;

	public static int expandable_button = 0x7f0a037c;

	public static int expandable_custom_view_id = 0x7f0a037d;

	public static int expandable_title = 0x7f0a037e;

	public static int form_container = 0x7f0a03a8;

	public static int fragment_container_view = 0x7f0a03ae;

	public static int google_pay_logo = 0x7f0a03c2;

	public static int guideline_center = 0x7f0a03dc;

	public static int ic_validation_notification = 0x7f0a03f6;

	public static int ic_validation_notification_location_confirmed = 0x7f0a03f7;

	public static int icon_text_error_message = 0x7f0a03fe;

	public static int idVerificationComposeView = 0x7f0a03ff;

	public static int item_dob_text = 0x7f0a044d;

	public static int keyline = 0x7f0a0468;

	public static int label_error_message = 0x7f0a046a;

	/**
	 * Each order line has a label_ field and a text_ field with unrelated values;
	 * label_order_total is 0x7f0a0470 while text_order_total is 0x7f0a0737, so a pair must be
	 * matched by name, not by offset.
	 */
	public static int label_order_category_offer = 0x7f0a046c;

	public static int label_order_delivery_fee = 0x7f0a046d;

	public static int label_order_service_charge = 0x7f0a046e;

	public static int label_order_subtotal = 0x7f0a046f;

	public static int label_order_total = 0x7f0a0470;

	public static int label_order_voucher = 0x7f0a0471;

	public static int label_restaurant_discount = 0x7f0a0472;

	public static int layout_content = 0x7f0a047b;

	public static int logo_container = 0x7f0a04c4;

	public static int notes_bottom_barrier = 0x7f0a0577;

	public static int order_summary_container = 0x7f0a05b1;

	public static int payment_method_title = 0x7f0a05c5;

	public static int paypal_logo = 0x7f0a05c6;

	public static int receipt_expandable = 0x7f0a0615;

	/**
	 * separator, separator_bottom_1 and separator_bottom_2 are three distinct values, 0x7f0a0687,
	 * 0x7f0a0689 and 0x7f0a068a; 0x7f0a0688 belongs to no field here.
	 */
	public static int separator = 0x7f0a0687;

	public static int separator_bottom_1 = 0x7f0a0689;

	public static int separator_bottom_2 = 0x7f0a068a;

	public static int text_loading_message = 0x7f0a072f;

	public static int text_order_category_offer = 0x7f0a0732;

	public static int text_order_delivery_fee = 0x7f0a0733;

	public static int text_order_estimated_time = 0x7f0a0734;

	public static int text_order_service_charge = 0x7f0a0735;

	public static int text_order_subtotal = 0x7f0a0736;

	public static int text_order_total = 0x7f0a0737;

	public static int text_order_voucher = 0x7f0a0738;

	public static int text_restaurant_address = 0x7f0a0739;

	public static int text_restaurant_discount = 0x7f0a073a;

	public static int text_restaurant_name = 0x7f0a073b;

	public static int tick_image = 0x7f0a075b;

	/**
	 * This generic title (0x7f0a075e) is distinct from every *_title field, such as
	 * expandable_title (0x7f0a037e) and payment_method_title (0x7f0a05c5).
	 */
	public static int title = 0x7f0a075e;

	public static int toolbar = 0x7f0a0765;

	/**
	 * The seven validation_notification_ fields, body through update_cta, take 0x7f0a07aa to
	 * 0x7f0a07b0 in name order.
	 */
	public static int validation_notification_body = 0x7f0a07aa;

	public static int validation_notification_container = 0x7f0a07ab;

	public static int validation_notification_cta = 0x7f0a07ac;

	public static int validation_notification_cta_validated = 0x7f0a07ad;

	public static int validation_notification_header = 0x7f0a07ae;

	public static int validation_notification_text = 0x7f0a07af;

	public static int validation_notification_update_cta = 0x7f0a07b0;

	public static int view = 0x7f0a07b5;

	/**
	 * The six voucher_ fields take 0x7f0a07cb to 0x7f0a07d0; voucher_expandable_custom_view_id
	 * (0x7f0a07ce) is a different value from expandable_custom_view_id (0x7f0a037d).
	 */
	public static int voucher_code_container = 0x7f0a07cb;

	public static int voucher_code_edit_text = 0x7f0a07cc;

	public static int voucher_error_message = 0x7f0a07cd;

	public static int voucher_expandable_custom_view_id = 0x7f0a07ce;

	public static int voucher_message = 0x7f0a07cf;

	public static int voucher_progress_bar = 0x7f0a07d0;

}
