/*
 * Maps readable names to integer identifiers of text entries, one public static int field per
 * entry, so other code can refer to a piece of text through a field instead of a bare number. The
 * outer class holds each entry as a literal value. The nested Buttons class holds one entry whose
 * value is copied from R.string.action_sheet_close_button when Buttons is initialized. There are
 * no methods: callers read a field, and no call order is required. Because none of the fields is
 * final, all of them are shared mutable state that any code can reassign.
 */
package app.resources7;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance carries
 * no state and all use goes through the static fields. Being final, the class cannot be
 * subclassed. Reading down the list, each outer field holds a higher value than the one before it,
 * so no two outer fields share a value. The steps between neighbours vary in size, so a field's
 * value cannot be found by counting from another field.
 */
public final class StringIds {
  /**
   * Not being final, this is not a constant expression, so it cannot be a switch case label or an
   * annotation element, and each read returns whatever the field holds at that moment. The next
   * field is exactly one higher, 2132017228, but the one after that, 2132017404, is 176 higher.
   * Offsets between neighbouring fields therefore prove nothing about the rest of the list.
   */
  public static int additional_items_required_dialog_body = 2132017227;

  /**
   * Adding two of these values overflows int: 2132017227 + 2132017228 = 4264034455, which is above
   * the int maximum of 2147483647, so the result wraps to a negative number. Any summing or
   * averaging of identifiers needs long arithmetic; comparing values directly avoids the problem.
   */
  public static int additional_items_required_dialog_heading = 2132017228;

  /**
   * Starts the fields prefixed age_verification_, whose values are 2132017404, then 2132017412 to
   * 2132017415, 2132017421 to 2132017422, 2132017426 to 2132017427, and 2132017433. The runs are
   * separated by gaps of 8, 6, 4 and 6, so stepping through this group by adding one would reach
   * numbers that no field here holds.
   */
  public static int age_verification_back_to_basket_button = 2132017404;

  /**
   * This body field and the heading below it are exactly one apart, 2132017412 and 2132017413. In
   * this list every field ending _dialog_body that has a matching _dialog_heading sits directly
   * below its partner. Nothing in the class keeps that true if a value is reassigned, so code that
   * builds a heading from a body by adding one depends on the current literals.
   */
  public static int age_verification_error_dialog_body = 2132017412;

  public static int age_verification_error_dialog_heading = 2132017413;

  /**
   * This pair ends in _title rather than _heading, with values 2132017414 and 2132017415. A search
   * over field names for the _heading suffix would miss it, even though the numbers pair up by one
   * like the others.
   */
  public static int age_verification_general_error_dialog_body = 2132017414;

  public static int age_verification_general_error_dialog_title = 2132017415;

  /**
   * Follows a gap of six after 2132017415. The _body and _title values 2132017421 and 2132017422
   * keep the body-then-title order used by the pair above.
   */
  public static int age_verification_inappropriate_age_error_body = 2132017421;

  public static int age_verification_inappropriate_age_error_title = 2132017422;

  /**
   * Values 2132017426 and 2132017427 come four above the pair before them, 2132017422.
   */
  public static int age_verification_limit_error_body = 2132017426;

  public static int age_verification_limit_error_title = 2132017427;

  /**
   * Last and highest age_verification_ value. The next field, basket_does_not_exist_dialog_body at
   * 2132017845, is 412 higher, so the prefix groups are separated by wide, uneven gaps.
   */
  public static int age_verification_try_again_button = 2132017433;

  /**
   * The basket_ dialog fields hold 2132017845, 2132017846, 2132017850, 2132017851, 2132017859 and
   * 2132017860. These are three body-heading pairs separated by gaps of 4 and 8.
   */
  public static int basket_does_not_exist_dialog_body = 2132017845;

  public static int basket_does_not_exist_dialog_heading = 2132017846;

  public static int basket_not_orderable_dialog_body = 2132017850;

  public static int basket_not_orderable_dialog_heading = 2132017851;

  public static int basket_too_big_dialog_body = 2132017859;

  public static int basket_too_big_dialog_heading = 2132017860;

  /**
   * Holds 2132017922, and the next field holds 2132017924, so 2132017923 belongs to no field here.
   * A reverse lookup from value to field name, for example one built by reflection over these
   * fields, finds nothing for that number.
   */
  public static int button_go_back_to_basket = 2132017922;

  public static int buy_with_googlepay_button_content_description = 2132017924;

  /**
   * Starts the longest unbroken run: each field from here through
   * checkout_form_validation_postcode_required is exactly one above the one before it. That run
   * has (2132018142 − 2132017990) + 1 = 153 fields. Only within this run does a field's value
   * minus 2132017990 give its zero-based position; for example,
   * checkout_details_account_credit_label at 2132018009 is position 19.
   */
  public static int checkout_age_verification_continue = 2132017990;

  public static int checkout_age_verification_date_picker_title = 2132017991;

  public static int checkout_age_verification_date_utc_format = 2132017992;

  public static int checkout_age_verification_error_dialog_message = 2132017993;

  public static int checkout_age_verification_one_app_dob_label = 2132017994;

  public static int checkout_age_verification_one_app_text = 2132017995;

  public static int checkout_age_verification_one_app_title = 2132017996;

  public static int checkout_age_verification_one_app_warning_text = 2132017997;

  public static int checkout_age_verification_one_app_warning_title = 2132017998;

  public static int checkout_age_verification_subtitle = 2132017999;

  public static int checkout_age_verification_subtitle_id = 2132018000;

  public static int checkout_age_verification_title = 2132018001;

  public static int checkout_age_verification_warning_message = 2132018002;

  /**
   * Continues the run at 2132018003, one above checkout_age_verification_warning_message at
   * 2132018002, even though the name prefix changes here. Prefix boundaries and value boundaries
   * do not coincide.
   */
  public static int checkout_confirm_delivery_screen_label = 2132018003;

  public static int checkout_delivery_free_offer_item1 = 2132018004;

  public static int checkout_delivery_free_offer_item2 = 2132018005;

  public static int checkout_delivery_free_offer_link = 2132018006;

  public static int checkout_delivery_free_offer_subtitle = 2132018007;

  public static int checkout_delivery_free_offer_title = 2132018008;

  public static int checkout_details_account_credit_label = 2132018009;

  public static int checkout_details_add_jet_pay_reference_code = 2132018010;

  public static int checkout_details_add_jet_pay_reference_code_sheet_placeholder_label = 2132018011;

  /**
   * Every field is a plain int, so the compiler cannot stop code from passing an _apply_button
   * value where an _error value is wanted. The correct field must be chosen by name, because the
   * types never differ.
   */
  public static int checkout_details_add_voucher = 2132018012;

  public static int checkout_details_add_voucher_applied = 2132018013;

  public static int checkout_details_add_voucher_disabled_address = 2132018014;

  public static int checkout_details_add_voucher_sheet_apply_button = 2132018015;

  public static int checkout_details_add_voucher_sheet_cancel_button = 2132018016;

  public static int checkout_details_add_voucher_sheet_error = 2132018017;

  public static int checkout_details_add_voucher_sheet_placeholder_label = 2132018018;

  public static int checkout_details_add_voucher_sheet_title = 2132018019;

  /**
   * The _message field at 2132018020 sits directly below its _title partner at 2132018021. Here
   * the message comes first and the title second, the same order as the dialog body-heading pairs
   * elsewhere in the list.
   */
  public static int checkout_details_basket_price_change_message = 2132018020;

  public static int checkout_details_basket_price_change_title = 2132018021;

  public static int checkout_details_category_offer_label = 2132018022;

  public static int checkout_details_collection_time = 2132018023;

  public static int checkout_details_content_description_add_phone_number = 2132018024;

  public static int checkout_details_content_description_address_click = 2132018025;

  public static int checkout_details_content_description_back_icon = 2132018026;

  public static int checkout_details_content_description_edit_details_button = 2132018027;

  public static int checkout_details_content_description_fulfilment_time_click = 2132018028;

  public static int checkout_details_content_description_google_pay_button = 2132018029;

  public static int checkout_details_content_description_notes_button = 2132018030;

  public static int checkout_details_content_description_pay_pal_button = 2132018031;

  public static int checkout_details_courier_notes = 2132018032;

  public static int checkout_details_delivering_to = 2132018033;

  public static int checkout_details_delivery_fee_label = 2132018034;

  public static int checkout_details_delivery_options_label = 2132018035;

  public static int checkout_details_delivery_time = 2132018036;

  public static int checkout_details_edit_details = 2132018037;

  public static int checkout_details_free_delivery_label = 2132018038;

  public static int checkout_details_free_delivery_partnership_label = 2132018039;

  public static int checkout_details_free_delivery_saving_label = 2132018040;

  public static int checkout_details_jet_pay_just_eat_label = 2132018041;

  public static int checkout_details_jet_pay_just_eat_reference_label = 2132018042;

  public static int checkout_details_jet_pay_label = 2132018043;

  public static int checkout_details_jet_pay_lieferando_label = 2132018044;

  public static int checkout_details_jet_pay_lieferando_reference_label = 2132018045;

  public static int checkout_details_jet_pay_menulog_label = 2132018046;

  public static int checkout_details_jet_pay_menulog_reference_label = 2132018047;

  public static int checkout_details_kitchen_notes = 2132018048;

  public static int checkout_details_marketing_preferences_title = 2132018049;

  public static int checkout_details_not_applicable_label = 2132018050;

  public static int checkout_details_notes_courier_blank_label = 2132018051;

  public static int checkout_details_notes_order_blank_label = 2132018052;

  /**
   * Reassigning any of these fields from one thread does not guarantee that another thread sees
   * the new value, because the fields are neither volatile nor guarded by a lock. The literal
   * values set during class initialization are visible to every thread, since the JVM finishes
   * initializing a class before any thread can use it.
   */
  public static int checkout_details_order_and_pay_button = 2132018053;

  public static int checkout_details_order_button = 2132018054;

  public static int checkout_details_order_notes = 2132018055;

  public static int checkout_details_payment_card = 2132018056;

  public static int checkout_details_payment_cash_card = 2132018057;

  public static int checkout_details_payment_details_combined_error_dialog_body = 2132018058;

  public static int checkout_details_payment_details_combined_error_dialog_title = 2132018059;

  public static int checkout_details_payment_details_delete_confirm_dialog_body = 2132018060;

  public static int checkout_details_payment_radio_button_card = 2132018061;

  public static int checkout_details_payment_radio_button_cash_card = 2132018062;

  public static int checkout_details_payment_radio_button_google_pay = 2132018063;

  public static int checkout_details_payment_radio_button_pay_pal = 2132018064;

  public static int checkout_details_payment_screen_choice_default = 2132018065;

  public static int checkout_details_payment_screen_confirm_button = 2132018066;

  public static int checkout_details_payment_screen_label = 2132018067;

  public static int checkout_details_payment_screen_payments_title = 2132018068;

  public static int checkout_details_paypal_account_credit_label = 2132018069;

  public static int checkout_details_restaurant_notes_button = 2132018070;

  public static int checkout_details_restaurant_offer_label = 2132018071;

  public static int checkout_details_select_payment = 2132018072;

  public static int checkout_details_select_payment_saved_details_checkbox = 2132018073;

  public static int checkout_details_subtotal_label = 2132018074;

  public static int checkout_details_tipping_label = 2132018075;

  public static int checkout_details_tipping_label_append = 2132018076;

  public static int checkout_details_total_label = 2132018077;

  public static int checkout_details_transaction_costs_label = 2132018078;

  /**
   * Starts sixteen consecutive voucher_error_ fields, 2132018079 through 2132018094. The
   * ineligible_ variants occupy 2132018081 to 2132018092, twelve in a row, between general and
   * redeemed.
   */
  public static int checkout_details_voucher_error_expired = 2132018079;

  public static int checkout_details_voucher_error_general = 2132018080;

  public static int checkout_details_voucher_error_ineligible_cuisine = 2132018081;

  public static int checkout_details_voucher_error_ineligible_customer = 2132018082;

  public static int checkout_details_voucher_error_ineligible_day = 2132018083;

  public static int checkout_details_voucher_error_ineligible_location = 2132018084;

  public static int checkout_details_voucher_error_ineligible_max_orders = 2132018085;

  public static int checkout_details_voucher_error_ineligible_min_order_not_met = 2132018086;

  public static int checkout_details_voucher_error_ineligible_min_orders = 2132018087;

  public static int checkout_details_voucher_error_ineligible_platform = 2132018088;

  public static int checkout_details_voucher_error_ineligible_restaurant = 2132018089;

  public static int checkout_details_voucher_error_ineligible_service_type = 2132018090;

  public static int checkout_details_voucher_error_ineligible_time = 2132018091;

  public static int checkout_details_voucher_error_ineligible_voucher_balance_not_met = 2132018092;

  public static int checkout_details_voucher_error_redeemed = 2132018093;

  public static int checkout_details_voucher_error_unavailable = 2132018094;

  public static int checkout_details_voucher_label = 2132018095;

  /**
   * The dynamic_delivery_fee_info_ fields hold 2132018096 through 2132018101. The inline_label
   * that follows takes 2132018102, still inside the 153-field run.
   */
  public static int checkout_dynamic_delivery_fee_info_heading1 = 2132018096;

  public static int checkout_dynamic_delivery_fee_info_heading2 = 2132018097;

  public static int checkout_dynamic_delivery_fee_info_message1 = 2132018098;

  public static int checkout_dynamic_delivery_fee_info_message2 = 2132018099;

  public static int checkout_dynamic_delivery_fee_info_subtitle = 2132018100;

  public static int checkout_dynamic_delivery_fee_info_title = 2132018101;

  public static int checkout_dynamic_delivery_fee_inline_label = 2132018102;

  /**
   * checkout_form_ fields begin at 2132018103 and continue the same run without a break until
   * 2132018142.
   */
  public static int checkout_form_button_continue = 2132018103;

  public static int checkout_form_continue_card = 2132018104;

  public static int checkout_form_continue_cash_card = 2132018105;

  public static int checkout_form_continue_to_payment = 2132018106;

  public static int checkout_form_hint_name = 2132018107;

  public static int checkout_form_hint_phone = 2132018108;

  public static int checkout_form_how_to_pay = 2132018109;

  public static int checkout_form_how_to_pay_paid = 2132018110;

  public static int checkout_form_invalid_name = 2132018111;

  public static int checkout_form_invalid_phone_number = 2132018112;

  public static int checkout_form_label_add_address = 2132018113;

  public static int checkout_form_label_error_note_too_long = 2132018114;

  public static int checkout_form_label_your_details = 2132018115;

  public static int checkout_form_notification_button_gotit = 2132018116;

  public static int checkout_form_notification_description_address_double_check = 2132018117;

  public static int checkout_form_notification_description_duplicate_order = 2132018118;

  public static int checkout_form_notification_description_invalid_contact_details = 2132018119;

  public static int checkout_form_notification_description_invalid_postcode = 2132018120;

  public static int checkout_form_notification_description_no_address = 2132018121;

  public static int checkout_form_notification_go_to_orders = 2132018122;

  public static int checkout_form_notification_title_address_double_check = 2132018123;

  public static int checkout_form_notification_title_duplicate_order = 2132018124;

  public static int checkout_form_notification_title_invalid_contact_details = 2132018125;

  public static int checkout_form_notification_title_invalid_postcode = 2132018126;

  public static int checkout_form_notification_title_no_address = 2132018127;

  public static int checkout_form_phone_number_already_taken = 2132018128;

  public static int checkout_form_phone_number_change_not_allowed = 2132018129;

  public static int checkout_form_snackbar_cleared_name = 2132018130;

  public static int checkout_form_snackbar_cleared_note = 2132018131;

  public static int checkout_form_snackbar_cleared_phone = 2132018132;

  public static int checkout_form_snackbar_undo = 2132018133;

  public static int checkout_form_validation_city_required = 2132018134;

  public static int checkout_form_validation_eircode_required = 2132018135;

  public static int checkout_form_validation_failed_message = 2132018136;

  public static int checkout_form_validation_invalid_phone_number = 2132018137;

  public static int checkout_form_validation_line_city_required = 2132018138;

  public static int checkout_form_validation_line_required = 2132018139;

  public static int checkout_form_validation_mandatory = 2132018140;

  public static int checkout_form_validation_postal_code_required = 2132018141;

  /**
   * Ends the 153-field run at 2132018142. The next field holds 2132018144, so 2132018143 belongs
   * to no field in this class.
   */
  public static int checkout_form_validation_postcode_required = 2132018142;

  /**
   * Starts a shorter run of 23 consecutive values, 2132018144 through 2132018166, ending with
   * checkout_screen_title_checkout.
   */
  public static int checkout_overview_button_card = 2132018144;

  public static int checkout_overview_button_cash_or_card = 2132018145;

  public static int checkout_overview_button_google_pay = 2132018146;

  public static int checkout_overview_button_paypal = 2132018147;

  public static int checkout_payment_bag_fee_label = 2132018148;

  public static int checkout_payment_cancel_dialog_body = 2132018149;

  public static int checkout_payment_cancel_dialog_button_cancel = 2132018150;

  public static int checkout_payment_cancel_dialog_button_pay = 2132018151;

  public static int checkout_payment_cancel_dialog_title = 2132018152;

  public static int checkout_payment_delivery_fee_label = 2132018153;

  public static int checkout_payment_multi_buy_label = 2132018154;

  public static int checkout_payment_restaurant_discount_label = 2132018155;

  public static int checkout_payment_service_fee_label = 2132018156;

  public static int checkout_payment_stamp_card_label = 2132018157;

  public static int checkout_payment_subtotal_label = 2132018158;

  public static int checkout_payment_title = 2132018159;

  public static int checkout_screen_subtitle_age_verification = 2132018160;

  public static int checkout_screen_subtitle_collection = 2132018161;

  public static int checkout_screen_subtitle_delivery = 2132018162;

  public static int checkout_screen_subtitle_dine_in = 2132018163;

  public static int checkout_screen_subtitle_generic = 2132018164;

  public static int checkout_screen_subtitle_map = 2132018165;

  /**
   * Closes the 23-field run at 2132018166. The next field,
   * customer_details_back_to_menu_cta_button, is 136 higher at 2132018302.
   */
  public static int checkout_screen_title_checkout = 2132018166;

  /**
   * Starts a run of 131 consecutive values: (2132018432 − 2132018302) + 1 = 131. The run reaches
   * customer_details_warning_title_restriction, so every customer_details_ field lies inside it.
   */
  public static int customer_details_back_to_menu_cta_button = 2132018302;

  public static int customer_details_error_text_collection = 2132018303;

  public static int customer_details_error_text_delivery = 2132018304;

  public static int customer_details_error_text_dinein = 2132018305;

  public static int customer_details_form_add_note_end_icon_content_description = 2132018306;

  public static int customer_details_form_age_verification_dob_error = 2132018307;

  public static int customer_details_form_age_verification_title = 2132018308;

  public static int customer_details_form_continue_to_payment = 2132018309;

  public static int customer_details_form_disclaimer_1 = 2132018310;

  public static int customer_details_form_disclaimer_2 = 2132018311;

  public static int customer_details_form_disclaimer_3 = 2132018312;

  public static int customer_details_form_disclaimer_4 = 2132018313;

  public static int customer_details_form_disclaimer_gpay_button_label = 2132018314;

  public static int customer_details_form_disclaimer_orderpay_button_label = 2132018315;

  public static int customer_details_form_disclaimer_paypal_button_label = 2132018316;

  public static int customer_details_form_first_name_end_icon_content_description = 2132018317;

  public static int customer_details_form_hint_add_note = 2132018318;

  public static int customer_details_form_hint_add_note_compose = 2132018319;

  public static int customer_details_form_hint_add_note_courier = 2132018320;

  public static int customer_details_form_hint_add_note_courier_compose = 2132018321;

  public static int customer_details_form_hint_add_note_dine_in = 2132018322;

  public static int customer_details_form_hint_add_note_dine_in_compose = 2132018323;

  public static int customer_details_form_hint_add_note_kitchen = 2132018324;

  public static int customer_details_form_hint_add_note_kitchen_compose = 2132018325;

  public static int customer_details_form_hint_first_name = 2132018326;

  public static int customer_details_form_hint_last_name = 2132018327;

  public static int customer_details_form_hint_phone = 2132018328;

  public static int customer_details_form_hint_table = 2132018329;

  public static int customer_details_form_how_to_pay = 2132018330;

  public static int customer_details_form_label_add_address = 2132018331;

  public static int customer_details_form_label_delivery_fee_change_subtitle = 2132018332;

  public static int customer_details_form_label_delivery_fee_change_title = 2132018333;

  public static int customer_details_form_label_deposit_info_subtitle = 2132018334;

  public static int customer_details_form_label_error_first_name_too_long = 2132018335;

  /**
   * The _test field holds 2132018336, one above its partner without the suffix at 2132018335. Both
   * compile wherever an int is accepted, so choosing the wrong one produces no error.
   */
  public static int customer_details_form_label_error_first_name_too_long_test = 2132018336;

  public static int customer_details_form_label_error_last_name_too_long = 2132018337;

  public static int customer_details_form_label_error_last_name_too_long_test = 2132018338;

  public static int customer_details_form_label_error_note_too_long = 2132018339;

  public static int customer_details_form_label_error_phone_too_long = 2132018340;

  public static int customer_details_form_label_error_phone_too_long_test = 2132018341;

  public static int customer_details_form_label_error_phone_too_short = 2132018342;

  public static int customer_details_form_label_error_phone_too_short_test = 2132018343;

  public static int customer_details_form_label_error_table_too_long = 2132018344;

  public static int customer_details_form_label_error_table_too_long_test = 2132018345;

  public static int customer_details_form_label_error_tipping = 2132018346;

  public static int customer_details_form_label_error_voucher_too_long = 2132018347;

  public static int customer_details_form_label_error_voucher_too_long_test = 2132018348;

  public static int customer_details_form_label_free_delivery_offer = 2132018349;

  public static int customer_details_form_label_leave_note = 2132018350;

  public static int customer_details_form_label_leave_note_anz = 2132018351;

  public static int customer_details_form_label_leave_note_compose = 2132018352;

  public static int customer_details_form_label_leave_note_compose_v2 = 2132018353;

  public static int customer_details_form_label_leave_note_courier = 2132018354;

  public static int customer_details_form_label_leave_note_courier_compose = 2132018355;

  public static int customer_details_form_label_leave_note_dine_in = 2132018356;

  public static int customer_details_form_label_leave_note_dine_in_compose = 2132018357;

  public static int customer_details_form_label_leave_note_kitchen = 2132018358;

  public static int customer_details_form_label_leave_note_kitchen_compose = 2132018359;

  public static int customer_details_form_label_order_details = 2132018360;

  public static int customer_details_form_label_payment = 2132018361;

  public static int customer_details_form_label_tipping = 2132018362;

  public static int customer_details_form_label_tipping_custom_error = 2132018363;

  public static int customer_details_form_label_tipping_custom_title = 2132018364;

  public static int customer_details_form_label_tipping_info = 2132018365;

  public static int customer_details_form_label_tipping_info_button = 2132018366;

  public static int customer_details_form_label_tipping_info_main = 2132018367;

  public static int customer_details_form_label_tipping_info_subtitle = 2132018368;

  public static int customer_details_form_label_tipping_info_subtitle_v2 = 2132018369;

  public static int customer_details_form_label_tipping_other_button = 2132018370;

  public static int customer_details_form_label_tipping_subtitle = 2132018371;

  public static int customer_details_form_label_tipping_suggested_tips = 2132018372;

  public static int customer_details_form_label_voucher_discounts = 2132018373;

  public static int customer_details_form_label_vouchers = 2132018374;

  public static int customer_details_form_label_your_details = 2132018375;

  public static int customer_details_form_last_name_end_icon_content_description = 2132018376;

  public static int customer_details_form_note_courier_section_title = 2132018377;

  public static int customer_details_form_note_kitchen_section_title = 2132018378;

  public static int customer_details_form_phone_end_icon_content_description = 2132018379;

  public static int customer_details_form_restaurant_order_summary_items = 2132018380;

  public static int customer_details_form_restaurant_order_summary_section_title = 2132018381;

  public static int customer_details_form_restaurant_order_summary_title = 2132018382;

  public static int customer_details_form_snackbar_cleared_first_name = 2132018383;

  public static int customer_details_form_snackbar_cleared_last_name = 2132018384;

  public static int customer_details_form_snackbar_cleared_note = 2132018385;

  public static int customer_details_form_snackbar_cleared_phone = 2132018386;

  public static int customer_details_form_snackbar_cleared_table = 2132018387;

  public static int customer_details_form_snackbar_undo = 2132018388;

  public static int customer_details_form_table_end_icon_content_description = 2132018389;

  /**
   * Starts twenty consecutive validation fields, 2132018390 through 2132018409, ending with
   * customer_details_form_validation_selected_payment_empty.
   */
  public static int customer_details_form_validation_address_area_empty = 2132018390;

  public static int customer_details_form_validation_address_city_missing = 2132018391;

  public static int customer_details_form_validation_address_empty = 2132018392;

  public static int customer_details_form_validation_address_line1_city_missing = 2132018393;

  public static int customer_details_form_validation_address_line1_missing = 2132018394;

  public static int customer_details_form_validation_address_locality_empty = 2132018395;

  public static int customer_details_form_validation_age_verification = 2132018396;

  public static int customer_details_form_validation_error_address_empty = 2132018397;

  public static int customer_details_form_validation_first_name_empty = 2132018398;

  public static int customer_details_form_validation_invalid_phone_number = 2132018399;

  public static int customer_details_form_validation_mandatory = 2132018400;

  public static int customer_details_form_validation_mandatory_address = 2132018401;

  public static int customer_details_form_validation_mandatory_address_area = 2132018402;

  public static int customer_details_form_validation_mandatory_address_locality = 2132018403;

  public static int customer_details_form_validation_mandatory_first_name = 2132018404;

  public static int customer_details_form_validation_mandatory_last_name = 2132018405;

  public static int customer_details_form_validation_mandatory_phone_number = 2132018406;

  public static int customer_details_form_validation_mandatory_table_number = 2132018407;

  public static int customer_details_form_validation_phone_empty = 2132018408;

  public static int customer_details_form_validation_selected_payment_empty = 2132018409;

  /**
   * The _asap and _asap_with_time fields hold 2132018410 and 2132018411, continuing the 131-field
   * run immediately after the validation fields.
   */
  public static int customer_details_fulfilment_time_asap = 2132018410;

  public static int customer_details_fulfilment_time_asap_with_time = 2132018411;

  public static int customer_details_generic_error = 2132018412;

  public static int customer_details_notes_label = 2132018413;

  public static int customer_details_optional_label = 2132018414;

  public static int customer_details_order_error_duplicate_dialog_body = 2132018415;

  public static int customer_details_order_error_ineligible_dialog_body = 2132018416;

  public static int customer_details_order_error_payment_refused_dialog_body = 2132018417;

  public static int customer_details_order_error_totals_do_not_match_dialog_body = 2132018418;

  public static int customer_details_order_error_unfulfillable_dialog_body = 2132018419;

  public static int customer_details_order_error_unknown_dialog_body = 2132018420;

  public static int customer_details_pay_error_cancelled_body = 2132018421;

  public static int customer_details_pay_error_cancelled_title = 2132018422;

  public static int customer_details_pay_error_failed_body = 2132018423;

  public static int customer_details_pay_error_failed_title = 2132018424;

  public static int customer_details_payment_notification_message = 2132018425;

  public static int customer_details_primary_cta_button = 2132018426;

  public static int customer_details_required_label = 2132018427;

  public static int customer_details_secondary_cta_button = 2132018428;

  public static int customer_details_tertiary_cta_button = 2132018429;

  public static int customer_details_warning_message_restriction = 2132018430;

  public static int customer_details_warning_message_restriction_voucher = 2132018431;

  /**
   * Ends the 131-field run at 2132018432. The next field, delivery_charge, is 56 higher at
   * 2132018488.
   */
  public static int customer_details_warning_title_restriction = 2132018432;

  public static int delivery_charge = 2132018488;

  /**
   * Stands alone at 2132018545: it is 57 above delivery_charge and 116 below
   * fulfilment_time_unavailable_dialog_body at 2132018661.
   */
  public static int discount_label = 2132018545;

  /**
   * Four consecutive values, 2132018661 to 2132018664, form two body-heading pairs. After them,
   * 2132018665 is skipped.
   */
  public static int fulfilment_time_unavailable_dialog_body = 2132018661;

  public static int fulfilment_time_unavailable_dialog_heading = 2132018662;

  public static int fulfilment_times_empty_dialog_body = 2132018663;

  public static int fulfilment_times_empty_dialog_heading = 2132018664;

  /**
   * Holds 2132018666, which resumes after the skipped 2132018665. It pairs with the heading at
   * 2132018667.
   */
  public static int general_error_dialog_body = 2132018666;

  public static int general_error_dialog_heading = 2132018667;

  /**
   * Isolated at 2132018671, four above the preceding heading and 118 below the next field at
   * 2132018789.
   */
  public static int generic_payment_error_message = 2132018671;

  public static int google_pay_error_dialog_body = 2132018789;

  public static int google_pay_error_dialog_heading = 2132018790;

  public static int guest_account_cannot_be_created_dialog_body = 2132018877;

  public static int guest_account_cannot_be_created_dialog_heading = 2132018878;

  /**
   * The two info_generic_error fields hold 2132018962 and 2132018963. The next field skips
   * 2132018964.
   */
  public static int info_generic_error = 2132018962;

  public static int info_generic_error_format = 2132018963;

  /**
   * Starts six consecutive values, 2132018965 through 2132018970, forming three body-heading
   * pairs.
   */
  public static int invalid_auth_token_dialog_body = 2132018965;

  public static int invalid_auth_token_dialog_heading = 2132018966;

  public static int invalid_basket_dialog_body = 2132018967;

  public static int invalid_basket_dialog_heading = 2132018968;

  public static int invalid_contact_details_dialog_body = 2132018969;

  public static int invalid_contact_details_dialog_heading = 2132018970;

  public static int items_unorderable_dialog_body = 2132018993;

  public static int items_unorderable_dialog_heading = 2132018994;

  /**
   * The two location_ pairs hold 2132019098 to 2132019099 and 2132019105 to 2132019106, with five
   * values between them that belong to no field.
   */
  public static int location_empty_dialog_body = 2132019098;

  public static int location_empty_dialog_heading = 2132019099;

  public static int location_undeliverable_dialog_body = 2132019105;

  public static int location_undeliverable_dialog_heading = 2132019106;

  /**
   * Starts six consecutive map fields, 2132019208 through 2132019213. The marketing_consent_
   * fields after them skip 2132019214.
   */
  public static int map_confirmation_continue = 2132019208;

  public static int map_mode_road = 2132019209;

  public static int map_mode_satellite = 2132019210;

  public static int map_mode_toggle_road_content_description = 2132019211;

  public static int map_mode_toggle_satellite_content_description = 2132019212;

  public static int map_screen_subtitle = 2132019213;

  public static int marketing_consent_description = 2132019215;

  public static int marketing_consent_description_default_opt_out = 2132019216;

  /**
   * Four consecutive values, 2132019306 to 2132019309, cover two body-heading pairs whose names
   * share no prefix. Adjacency of values says nothing about relatedness of names.
   */
  public static int minimum_order_value_not_set_dialog_body = 2132019306;

  public static int minimum_order_value_not_set_dialog_heading = 2132019307;

  public static int mismatched_basket_dialog_body = 2132019308;

  public static int mismatched_basket_dialog_heading = 2132019309;

  /**
   * Starts a run of 74 consecutive values, 2132019373 through 2132019446, which covers every
   * native_checkout_ and native_pay_ field.
   */
  public static int my_location_content_description = 2132019373;

  public static int native_checkout_dialog_order_for_later_message = 2132019374;

  public static int native_checkout_dialog_order_for_later_positive = 2132019375;

  public static int native_checkout_dialog_order_for_later_title = 2132019376;

  public static int native_checkout_dialog_restaurant_closing_message = 2132019377;

  public static int native_checkout_dialog_restaurant_closing_positive_button = 2132019378;

  public static int native_checkout_dialog_restaurant_closing_title = 2132019379;

  public static int native_checkout_error_invalid_basket_message = 2132019380;

  public static int native_pay_activity_title = 2132019381;

  public static int native_pay_cd_collapse = 2132019382;

  public static int native_pay_cd_expand = 2132019383;

  public static int native_pay_change_card = 2132019384;

  public static int native_pay_error_format = 2132019385;

  public static int native_pay_error_message_confirmation_payment = 2132019386;

  public static int native_pay_error_message_confirmation_payment_with_code = 2132019387;

  public static int native_pay_error_placed_too_few_orders = 2132019388;

  public static int native_pay_error_placed_too_many_orders = 2132019389;

  public static int native_pay_error_voucher_already_consumed = 2132019390;

  public static int native_pay_error_voucher_cannot_be_applied_for_restaurant = 2132019391;

  /**
   * An identifier of this length is still an ordinary Java field name. Its value, 2132019392, is
   * simply the next number in the 74-field run.
   */
  public static int native_pay_error_voucher_cannot_be_applied_when_basket_total_is_less_than_voucher_amount = 2132019392;

  public static int native_pay_error_voucher_cannot_be_applied_when_order_has_arestaurant_discount_applied = 2132019393;

  public static int native_pay_error_voucher_cannot_be_used = 2132019394;

  public static int native_pay_error_voucher_code_invalid = 2132019395;

  public static int native_pay_error_voucher_code_not_applicable_to_chosen_payment_type = 2132019396;

  public static int native_pay_error_voucher_does_not_exist = 2132019397;

  public static int native_pay_error_voucher_for_delivery_fee_not_valid = 2132019398;

  public static int native_pay_error_voucher_for_existing_customers_only = 2132019399;

  public static int native_pay_error_voucher_for_new_customers_only = 2132019400;

  public static int native_pay_error_voucher_has_expired = 2132019401;

  public static int native_pay_error_voucher_invalid_platform = 2132019402;

  public static int native_pay_error_voucher_invalid_postcode = 2132019403;

  public static int native_pay_error_voucher_invalid_restaurant = 2132019404;

  public static int native_pay_error_voucher_invalid_service_type = 2132019405;

  public static int native_pay_error_voucher_is_not_enabled = 2132019406;

  public static int native_pay_error_voucher_is_not_valid_at_this_hour = 2132019407;

  public static int native_pay_error_voucher_is_not_valid_for_this_cuisine = 2132019408;

  public static int native_pay_error_voucher_is_not_valid_this_day = 2132019409;

  public static int native_pay_error_voucher_locked_against_different_customer = 2132019410;

  public static int native_pay_error_voucher_minimum_spend_not_reached = 2132019411;

  public static int native_pay_error_voucher_not_active_yet = 2132019412;

  public static int native_pay_error_voucher_not_available_for_payment_option = 2132019413;

  public static int native_pay_error_voucher_option_select_vcospecific = 2132019414;

  public static int native_pay_error_voucher_payment_methods_not_used = 2132019415;

  public static int native_pay_error_voucher_value_required = 2132019416;

  public static int native_pay_error_vouchers_are_currently_not_being_accepted = 2132019417;

  public static int native_pay_label_add_voucher_code = 2132019418;

  public static int native_pay_label_category_offer = 2132019419;

  public static int native_pay_label_collection_asap = 2132019420;

  public static int native_pay_label_collection_later = 2132019421;

  public static int native_pay_label_delivery_asap = 2132019422;

  public static int native_pay_label_delivery_fee = 2132019423;

  public static int native_pay_label_delivery_later = 2132019424;

  public static int native_pay_label_header_order_details = 2132019425;

  public static int native_pay_label_i_have_voucher_code = 2132019426;

  public static int native_pay_label_other_payment_method = 2132019427;

  public static int native_pay_label_payment_details = 2132019428;

  public static int native_pay_label_payment_progress = 2132019429;

  public static int native_pay_label_payment_progress_order = 2132019430;

  public static int native_pay_label_payment_unavailable = 2132019431;

  public static int native_pay_label_place_order = 2132019432;

  public static int native_pay_label_restaurant_discount = 2132019433;

  public static int native_pay_label_service_charge = 2132019434;

  public static int native_pay_label_subtotal = 2132019435;

  public static int native_pay_label_total = 2132019436;

  public static int native_pay_label_voucher = 2132019437;

  public static int native_pay_label_voucher_code = 2132019438;

  public static int native_pay_label_voucher_code_accepted = 2132019439;

  public static int native_pay_label_voucher_code_rejected = 2132019440;

  public static int native_pay_order_not_found_error = 2132019441;

  public static int native_pay_payment_method = 2132019442;

  public static int native_pay_unhandled_error_format = 2132019443;

  public static int native_pay_unhandled_order_status_format = 2132019444;

  public static int native_pay_unspecified_error = 2132019445;

  /**
   * Ends the 74-field run at 2132019446. The next field, order_note_not_accepted_dialog_body, is
   * 131 higher at 2132019577.
   */
  public static int native_pay_with = 2132019446;

  public static int order_note_not_accepted_dialog_body = 2132019577;

  public static int order_note_not_accepted_dialog_heading = 2132019578;

  /**
   * Isolated at 2132019834: it is 256 above the preceding heading at 2132019578 and 6 below
   * potential_duplicate_dialog_body at 2132019840.
   */
  public static int pin_banner_message = 2132019834;

  public static int potential_duplicate_dialog_body = 2132019840;

  public static int potential_duplicate_dialog_heading = 2132019841;

  /**
   * Jumps 179 to 2132020020. The two restaurant_ pairs after it hold 2132020020 to 2132020021 and
   * 2132020023 to 2132020024, with 2132020022 unused between them.
   */
  public static int restaurant_not_taking_orders_dialog_body = 2132020020;

  public static int restaurant_not_taking_orders_dialog_heading = 2132020021;

  public static int restaurant_offline_dialog_body = 2132020023;

  public static int restaurant_offline_dialog_heading = 2132020024;

  public static int restaurant_temp_offline_dialog_body = 2132020038;

  public static int restaurant_temp_offline_dialog_heading = 2132020039;

  /**
   * Holds 2132020041 and skips 2132020040. It sits two above the preceding heading at 2132020039
   * and 65 below the next field at 2132020106.
   */
  public static int retry = 2132020041;

  public static int service_type_unavailable_dialog_body = 2132020106;

  public static int service_type_unavailable_dialog_heading = 2132020107;

  /**
   * Takes 2132020108, directly after the heading at 2132020107. This _dialog_body field has no
   * _dialog_heading partner, so a lookup that expects a pair for every body finds none here.
   */
  public static int service_type_unavailable_dine_in_dialog_body = 2132020108;

  /**
   * Isolated at 2132020303, which is 195 above the preceding field. The next field is 59 higher at
   * 2132020362.
   */
  public static int toggle_view_accessibility_action = 2132020303;

  public static int unknown_dialog_body = 2132020362;

  public static int unknown_dialog_heading = 2132020363;

  public static int user_not_associated_with_basket_error_dialog_body = 2132020380;

  public static int user_not_associated_with_basket_error_dialog_heading = 2132020381;

  /**
   * Starts nine consecutive validation_label_ values, 2132020386 through 2132020394.
   */
  public static int validation_label_body_need_validation = 2132020386;

  public static int validation_label_body_validated = 2132020387;

  public static int validation_label_button_edit_location = 2132020388;

  public static int validation_label_button_no_location = 2132020389;

  public static int validation_label_button_with_location = 2132020390;

  public static int validation_label_confirmed = 2132020391;

  public static int validation_label_header_need_validation = 2132020392;

  public static int validation_label_header_validated = 2132020393;

  public static int validation_label_update = 2132020394;

  public static int voucher_label = 2132020399;

  /**
   * Starts six consecutive vouchers_item_ values, 2132020409 through 2132020414.
   * vouchers_or_divider then follows five higher at 2132020419.
   */
  public static int vouchers_item_apply_button = 2132020409;

  public static int vouchers_item_expiration = 2132020410;

  public static int vouchers_item_min_order = 2132020411;

  public static int vouchers_item_title_discount_off = 2132020412;

  public static int vouchers_item_title_free_delivery = 2132020413;

  public static int vouchers_item_zero_delivery_fee = 2132020414;

  public static int vouchers_or_divider = 2132020419;

  /**
   * Highest value in the outer class. Its distance from the int maximum is 2147483647 − 2132020425
   * = 15463222, so adding any larger offset to it wraps to a negative number.
   */
  public static int vouchers_warning_message = 2132020425;

  /** Strings of the action sheets' buttons. */
  public static final class Buttons {
    /**
     * Unlike the outer fields, this value is copied from R.string.action_sheet_close_button when
     * Buttons itself is initialized. Reading an outer StringIds field does not initialize Buttons.
     * Later changes to the source field are not reflected here, and reassigning this field leaves
     * the source untouched. Because no literal is shown, this value cannot be checked against the
     * ordering or uniqueness of the outer fields.
     */
    public static int action_sheet_close_button = R.string.action_sheet_close_button;
  }
}
