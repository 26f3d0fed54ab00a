/*
 * Names each string entry by a public static int field. The fields are not final, so readers get
 * whatever value is current, and any code can reassign a value for every reader. They also cannot
 * be used as switch case labels. Declaration order often differs from numeric order, so no code
 * may rely on the two matching.
 */
package app.res3;

public final class StringResources {
    /**
     * The first seven fields count up by one from 2132019579 to 2132019585, where declaration and
     * numeric order still agree.
     */
    public static int orders_OK = 2132019579;
    public static int orders_bottom_sheet_notification_consent_body = 2132019580;
    public static int orders_bottom_sheet_notification_consent_title = 2132019581;
    /**
     * 2132019582 to 2132019585 pair each pooled-order body with its title, body first.
     */
    public static int orders_bottom_sheet_pooled_order_another_order_body = 2132019582;
    public static int orders_bottom_sheet_pooled_order_another_order_title = 2132019583;
    public static int orders_bottom_sheet_pooled_order_your_order_body = 2132019584;
    public static int orders_bottom_sheet_pooled_order_your_order_title = 2132019585;
    public static int orders_brand_already_signup = 2132019586;
    /**
     * Listed before orders_brand_signup yet numbered 2132019590, while the three signup fields
     * after it take 2132019587 to 2132019589.
     */
    public static int orders_brand_signup_read_more_label = 2132019590;
    public static int orders_brand_signup = 2132019587;
    public static int orders_brand_signup_cta_text = 2132019588;
    public static int orders_brand_signup_error_message = 2132019589;
    /**
     * Resumes at 2132019591, one past the read-more label, then the three button fields run to
     * 2132019593.
     */
    public static int orders_button_reorder = 2132019591;
    public static int orders_button_view_menu = 2132019592;
    public static int orders_button_view_order = 2132019593;
    /**
     * Jumps from 2132019593 to 2132019603; no field in this class uses the nine numbers between.
     */
    public static int orders_content_order_number = 2132019603;
    public static int orders_delivery_and_collection_asap_eta = 2132019604;
    public static int orders_delivery_code_almost_there = 2132019605;
    public static int orders_delivery_code_courier_nearby = 2132019606;
    public static int orders_delivery_code_description_body = 2132019607;
    public static int orders_delivery_code_description_title = 2132019608;
    public static int orders_delivery_code_value = 2132019609;
    public static int orders_delivery_status_action_more_details = 2132019610;
    public static int orders_delivery_status_cancelled_subtitle = 2132019611;
    public static int orders_delivery_status_cancelled_title = 2132019612;
    public static int orders_delivery_status_completed_groceries = 2132019613;
    public static int orders_delivery_status_completed_order = 2132019614;
    public static int orders_delivery_status_delivered_title = 2132019615;
    /**
     * Numbered 2132019620, although the three subtitle fields that follow count down 2132019618,
     * 2132019617, 2132019616 before 2132019619 resumes the climb.
     */
    public static int orders_delivery_status_delivering_title = 2132019620;
    /**
     * Sits here at 2132019633, one above the last processing title at 2132019632 further down, so
     * sorting by value would move it after that field.
     */
    public static int orders_delivery_status_ready_to_collection_title = 2132019633;
    public static int orders_delivery_status_delivering_subtitle_almost_delivered = 2132019618;
    public static int orders_delivery_status_delivering_pooled_order_your_order_subtitle = 2132019617;
    public static int orders_delivery_status_delivering_pooled_order_another_order_subtitle = 2132019616;
    public static int orders_delivery_status_delivering_subtitle_driver_nearby = 2132019619;
    /**
     * From here to the trackable processing title the values climb by one, 2132019621 to
     * 2132019632.
     */
    public static int orders_delivery_status_driver_at_restaurant_subtitle = 2132019621;
    public static int orders_delivery_status_driver_at_store_subtitle = 2132019622;
    public static int orders_delivery_status_order_collected_title = 2132019623;
    public static int orders_delivery_status_order_created_subtitle_accepted_order = 2132019624;
    public static int orders_delivery_status_order_created_subtitle_not_accepted_restaurant_order = 2132019625;
    public static int orders_delivery_status_order_created_subtitle_not_accepted_store_order = 2132019626;
    public static int orders_delivery_status_order_created_title = 2132019627;
    public static int orders_delivery_status_processing_subtitle_collection_time_changed = 2132019628;
    public static int orders_delivery_status_processing_subtitle_delivery_time_changed = 2132019629;
    public static int orders_delivery_status_processing_subtitle_non_trackable_order = 2132019630;
    public static int orders_delivery_status_processing_title_non_trackable_order = 2132019631;
    public static int orders_delivery_status_processing_title_trackable_order = 2132019632;
    /**
     * Continues at 2132019634, directly after the collection title above, and climbs by one to
     * 2132019651.
     */
    public static int orders_detailed_receipt_ordered_on_date = 2132019634;
    public static int orders_detailed_receipt_title = 2132019635;
    public static int orders_details_back_button_content_description = 2132019636;
    public static int orders_details_collapse_statuses_content_description = 2132019637;
    public static int orders_details_expand_statuses_content_description = 2132019638;
    public static int orders_dialog_body_allow_notifications = 2132019639;
    public static int orders_dialog_body_push_to_rate = 2132019640;
    public static int orders_dialog_close_button = 2132019641;
    public static int orders_dialog_negative_push_to_rate = 2132019642;
    public static int orders_dialog_non_trackable_grocery_order_body = 2132019643;
    public static int orders_dialog_non_trackable_order_body = 2132019644;
    public static int orders_dialog_positive_push_to_rate = 2132019645;
    public static int orders_dialog_review_order_success_body = 2132019646;
    public static int orders_dialog_review_order_success_title = 2132019647;
    public static int orders_dialog_title_allow_notifications = 2132019648;
    public static int orders_dialog_title_push_to_rate = 2132019649;
    public static int orders_empty = 2132019650;
    public static int orders_enable = 2132019651;
    /**
     * Skips 2132019652; no field here takes it.
     */
    public static int orders_error_retry_button = 2132019653;
    public static int orders_eta_nearly_there = 2132019654;
    public static int orders_group_ordering_initiator_item_name = 2132019655;
    /**
     * Skips 2132019656 and 2132019657 after the initiator item name at 2132019655.
     */
    public static int orders_label_deferred_fee = 2132019658;
    public static int orders_label_delivery_fee = 2132019659;
    public static int orders_label_discount_multibuy = 2132019660;
    public static int orders_label_discount_restaurant = 2132019661;
    /**
     * Skips 2132019662, then climbs by one to 2132019673 at the help title.
     */
    public static int orders_label_estimated_collection_accepted_timestamp = 2132019663;
    public static int orders_label_estimated_collection_preorder_timestamp = 2132019664;
    public static int orders_label_estimated_collection_processing_asap = 2132019665;
    public static int orders_label_estimated_delivery_accepted_time_range = 2132019666;
    public static int orders_label_estimated_delivery_preorder_timestamp = 2132019667;
    public static int orders_label_estimated_delivery_processing_asap = 2132019668;
    public static int orders_label_estimated_delivery_timestamp = 2132019669;
    public static int orders_label_free = 2132019670;
    public static int orders_label_help_button = 2132019671;
    public static int orders_label_help_text = 2132019672;
    public static int orders_label_help_title = 2132019673;
    /**
     * Jumps from 2132019673 to 2132019698, leaving 24 numbers unused by this class.
     */
    public static int orders_label_not_charged = 2132019698;
    public static int orders_label_order_number = 2132019699;
    /**
     * Skips 2132019700 and 2132019701, then runs 2132019702 to 2132019707.
     */
    public static int orders_label_paid_by = 2132019702;
    public static int orders_label_paid_by_cash = 2132019703;
    public static int orders_label_paid_by_credit = 2132019704;
    public static int orders_label_paid_by_voucher = 2132019705;
    public static int orders_label_refund_info = 2132019706;
    public static int orders_label_service_charge = 2132019707;
    /**
     * Jumps from 2132019707 to 2132019732, leaving 24 numbers unused here.
     */
    public static int orders_label_subitem = 2132019732;
    public static int orders_label_subtotal_order = 2132019733;
    public static int orders_label_tip = 2132019734;
    public static int orders_label_to_be_paid_by = 2132019735;
    public static int orders_label_total_paid = 2132019736;
    public static int orders_label_total_refunded = 2132019737;
    public static int orders_label_transaction_cost = 2132019738;
    public static int orders_label_your_review = 2132019739;
    public static int orders_leave_review_button = 2132019740;
    /**
     * Skips 2132019741 after the leave-review button at 2132019740.
     */
    public static int orders_map_availability_notification = 2132019742;
    public static int orders_no = 2132019743;
    public static int orders_open_maps = 2132019744;
    public static int orders_order_details_collected_title = 2132019745;
    public static int orders_order_details_collection_title = 2132019746;
    public static int orders_order_details_delivery_title = 2132019747;
    /**
     * Jumps from 2132019747 to 2132019753.
     */
    public static int orders_out_of_stock_notification = 2132019753;
    public static int orders_out_of_stock_refund_details_service_charge = 2132019754;
    public static int orders_receipt_open_detailed_receipt_link_label = 2132019755;
    public static int orders_report_issue_with_map = 2132019756;
    /**
     * Skips 2132019757 to 2132019761, which belong to the star descriptors declared four lines
     * further down.
     */
    public static int orders_review_order_collection_experience_title = 2132019762;
    public static int orders_review_order_comments_hint = 2132019763;
    public static int orders_review_order_comments_label = 2132019764;
    public static int orders_review_order_delivery_time_title = 2132019769;
    /**
     * The five descriptors run 2132019757 to 2132019761 in star order, so each value minus
     * 2132019756 equals its star count; for example, three stars gives 2132019759 - 2132019756 =
     * 3.
     */
    public static int orders_review_order_1star_descriptor = 2132019757;
    public static int orders_review_order_2stars_descriptor = 2132019758;
    public static int orders_review_order_3stars_descriptor = 2132019759;
    public static int orders_review_order_4stars_descriptor = 2132019760;
    public static int orders_review_order_5stars_descriptor = 2132019761;
    /**
     * Early, late and on time take 2132019766 to 2132019768, while the plain delivery-time field
     * that comes just before them numerically is declared later at 2132019765.
     */
    public static int orders_review_order_delivery_time_early = 2132019766;
    public static int orders_review_order_delivery_time_late = 2132019767;
    public static int orders_review_order_delivery_time_on_time = 2132019768;
    /**
     * Numbered 2132019772, above the how-early and how-late fields after it at 2132019770 and
     * 2132019771.
     */
    public static int orders_review_order_optional = 2132019772;
    public static int orders_review_order_how_early_was_it = 2132019770;
    public static int orders_review_order_how_late_was_it = 2132019771;
    /**
     * From here six fields are out of numeric order: 2132019777, 2132019773, 2132019765,
     * 2132019774, 2132019776, then 2132019775.
     */
    public static int orders_review_order_your_food_was_delivered = 2132019777;
    public static int orders_review_order_quality_title = 2132019773;
    public static int orders_review_order_delivery_time = 2132019765;
    public static int orders_review_order_submit = 2132019774;
    public static int orders_review_order_title = 2132019776;
    public static int orders_review_order_submit_review_error = 2132019775;
    /**
     * Skips 2132019779 between this field and the next one at 2132019780.
     */
    public static int orders_single_out_of_stock_item_notification = 2132019778;
    public static int orders_submit_review_sorry_to_hear_that = 2132019780;
    public static int orders_title_orders = 2132019781;
    /**
     * The two alert fields take 2132019783 and 2132019784, while the availability notice declared
     * after them has the lower 2132019782.
     */
    public static int orders_tracking_map_alert_connectivity_error = 2132019783;
    public static int orders_tracking_map_alert_timeout_error = 2132019784;
    public static int orders_tracking_availability_notification = 2132019782;
    public static int orders_try_elsewhere_button = 2132019785;
    public static int orders_yes = 2132019786;
    /**
     * Jumps from 2132019786 to 2132019817; the seven payment fields then count up by one to
     * 2132019823.
     */
    public static int payment_type_amex = 2132019817;
    public static int payment_type_apple_pay = 2132019818;
    public static int payment_type_google_pay = 2132019819;
    public static int payment_type_maestro = 2132019820;
    public static int payment_type_mastercard = 2132019821;
    public static int payment_type_paypal = 2132019822;
    public static int payment_type_visa = 2132019823;
}
