/*
 * Holds int ids that other code passes to Android string lookups; GeneratedMessageFormatter reads
 * three of them through Resources.getString, which throws Resources.NotFoundException when an id
 * resolves to nothing. Every field is public static and not final, so none is a compile-time
 * constant: each read goes to the field, any code can reassign it, and none can serve as a switch
 * case label. The literal values rise strictly from top to bottom but with uneven gaps, so no id
 * should be computed from a neighbour by arithmetic.
 */
package helpcentre.res;

public final class StringIds {
  /**
   * Each literal in this class is distinct; giving two fields the same value would make both names
   * fetch the same string.
   */
  public static int button_contact_email_helpers = 2132017919;

  public static int button_contact_just_eat = 2132017920;

  public static int button_contact_livechat = 2132017921;

  public static int button_sending_ticket = 2132017923;

  public static int empty = 2132018563;

  public static int error_article_not_found = 2132018571;

  public static int error_consumer_help_flow_message = 2132018575;

  public static int error_loading_articles = 2132018580;

  public static int error_no_internet_description = 2132018585;

  public static int error_no_internet_title = 2132018586;

  public static int error_offline_description = 2132018587;

  public static int error_offline_title = 2132018588;

  /**
   * From here through help_order_picker_label_not_order_related the values run without a gap,
   * 2132018880 to 2132018940, one per field, 61 ids in all.
   */
  public static int help_centre_contact_date_range_separator = 2132018880;

  /**
   * The 11 help_centre_contact_text ids take 2132018881 to 2132018891; this class only stores them
   * and never chooses among them.
   */
  public static int help_centre_contact_text_email_livechat = 2132018881;

  public static int help_centre_contact_text_email_livechat_telephony_cc_close = 2132018882;

  public static int help_centre_contact_text_email_livechat_telephony_cc_open = 2132018883;

  public static int help_centre_contact_text_email_only_cc_close = 2132018884;

  public static int help_centre_contact_text_email_only_cc_open = 2132018885;

  public static int help_centre_contact_text_email_telephony_cc_close = 2132018886;

  public static int help_centre_contact_text_email_telephony_cc_open = 2132018887;

  public static int help_centre_contact_text_livechat_only = 2132018888;

  public static int help_centre_contact_text_livechat_telephony = 2132018889;

  public static int help_centre_contact_text_not_available = 2132018890;

  public static int help_centre_contact_text_telephony_only = 2132018891;

  public static int help_centre_contact_title = 2132018892;

  public static int help_error_generic_description = 2132018893;

  public static int help_error_generic_title = 2132018894;

  /**
   * The help_form run covers 38 fields, 2132018895 to 2132018932, mixing error, hint and label ids
   * in one ascending sequence rather than grouping them by kind.
   */
  public static int help_form_error_contact_reason_empty = 2132018895;

  public static int help_form_error_email_empty = 2132018896;

  public static int help_form_error_email_invalid = 2132018897;

  public static int help_form_error_message_empty = 2132018898;

  public static int help_form_error_name_empty = 2132018899;

  public static int help_form_error_order_invalid_format = 2132018900;

  public static int help_form_error_phone_empty = 2132018901;

  public static int help_form_error_phone_invalid = 2132018902;

  public static int help_form_error_query_type_empty = 2132018903;

  public static int help_form_hint_contact_reason = 2132018904;

  public static int help_form_hint_email = 2132018905;

  public static int help_form_hint_legacy_message = 2132018906;

  public static int help_form_hint_message = 2132018907;

  public static int help_form_hint_name = 2132018908;

  public static int help_form_hint_order = 2132018909;

  public static int help_form_hint_phone = 2132018910;

  public static int help_form_hint_select_query = 2132018911;

  public static int help_form_label_contact_reason = 2132018912;

  public static int help_form_label_email = 2132018913;

  public static int help_form_label_error_limit_exceeded_text = 2132018914;

  public static int help_form_label_error_limit_exceeded_title = 2132018915;

  public static int help_form_label_error_order_not_found_text = 2132018916;

  public static int help_form_label_error_order_not_found_title = 2132018917;

  public static int help_form_label_error_unknown_text = 2132018918;

  public static int help_form_label_error_unknown_title = 2132018919;

  public static int help_form_label_legacy_message = 2132018920;

  public static int help_form_label_message = 2132018921;

  public static int help_form_label_name = 2132018922;

  public static int help_form_label_not_order_related = 2132018923;

  public static int help_form_label_order_dropdown = 2132018924;

  public static int help_form_label_order_free_text = 2132018925;

  public static int help_form_label_phone = 2132018926;

  public static int help_form_label_problem_queries = 2132018927;

  public static int help_form_label_send_request = 2132018928;

  public static int help_form_label_success_text = 2132018929;

  public static int help_form_label_success_title = 2132018930;

  public static int help_form_order_item_date_and_id = 2132018931;

  public static int help_form_title = 2132018932;

  public static int help_label_dial_unavailable = 2132018933;

  public static int help_label_get_help = 2132018934;

  public static int help_label_get_help_other_order = 2132018935;

  public static int help_label_ok = 2132018936;

  public static int help_order_picker_label_error_message = 2132018937;

  public static int help_order_picker_label_error_title = 2132018938;

  public static int help_order_picker_label_not_logged_in_message = 2132018939;

  public static int help_order_picker_label_not_order_related = 2132018940;

  /**
   * This value steps by two from the previous id, ending the unbroken run that began at
   * 2132018880.
   */
  public static int hint_search_topic = 2132018942;

  /**
   * The label_ ids from here to label_try_again rise with uneven gaps between 2132019007 and
   * 2132019042.
   */
  public static int label_additional_context_error_empty = 2132019007;

  public static int label_chat_retry = 2132019011;

  public static int label_chat_with_us = 2132019012;

  public static int label_content_description_exit = 2132019013;

  public static int label_default_error_faq = 2132019017;

  public static int label_error_form_input_textarea_max_length = 2132019019;

  public static int label_error_form_input_textarea_min_length = 2132019020;

  public static int label_fab_get_feedback = 2132019021;

  public static int label_form_textarea_counter = 2132019025;

  public static int label_log_in = 2132019027;

  public static int label_log_in_title = 2132019028;

  public static int label_log_in_to_view_order = 2132019029;

  public static int label_need_help = 2132019030;

  public static int label_no_orders_placed = 2132019031;

  public static int label_no_thanks = 2132019032;

  public static int label_select_an_order = 2132019033;

  public static int label_title_order_details_helpcentre = 2132019036;

  public static int label_title_order_details_helpcentre_slingshot = 2132019037;

  public static int label_try_again = 2132019042;

  /**
   * The notification ids jump to 2132019468 and above; their order in the file still follows their
   * values.
   */
  public static int notification_label_action_end_chat = 2132019468;

  public static int notification_text_chat = 2132019490;

  public static int notification_title_chat = 2132019491;

  public static int orders_label_assigning_driver_reason_driver_assignment_delayed = 2132019656;

  public static int orders_label_assigning_driver_reason_driver_assignment_delayed_variant = 2132019657;

  public static int orders_label_driver_assigned_reason_driver_assigned_changed = 2132019662;

  public static int orders_label_message_order_status_awaiting_confirmation_message = 2132019675;

  public static int orders_label_message_order_status_awaiting_confirmation_message_variant = 2132019676;

  public static int orders_label_message_order_status_preorder_pending_message_default = 2132019677;

  /**
   * The 20 orders_label_message_status ids run without a gap from 2132019678 to 2132019697.
   */
  public static int orders_label_message_status_accepted = 2132019678;

  public static int orders_label_message_status_assigning_driver = 2132019679;

  public static int orders_label_message_status_assigning_driver_reason_driver_assignment_delayed = 2132019680;

  public static int orders_label_message_status_assigning_driver_reason_driver_assignment_delayed_variant = 2132019681;

  public static int orders_label_message_status_assigning_driver_reason_driver_assignment_delayed_variant_2 = 2132019682;

  public static int orders_label_message_status_awaiting_confirmation_reason_acceptance_delayed = 2132019683;

  public static int orders_label_message_status_canceled = 2132019684;

  public static int orders_label_message_status_declined = 2132019685;

  public static int orders_label_message_status_driver_assigned = 2132019686;

  public static int orders_label_message_status_driver_assigned_variant = 2132019687;

  public static int orders_label_message_status_driver_at_customer = 2132019688;

  public static int orders_label_message_status_driver_at_customer_variant = 2132019689;

  public static int orders_label_message_status_driver_at_restaurant = 2132019690;

  public static int orders_label_message_status_driver_at_restaurant_variant = 2132019691;

  public static int orders_label_message_status_driver_at_store = 2132019692;

  public static int orders_label_message_status_due_date_delayed = 2132019693;

  public static int orders_label_message_status_on_its_way = 2132019694;

  public static int orders_label_message_status_preorder_pending_date_format = 2132019695;

  public static int orders_label_message_status_restaurant_preorder_pending_date_format = 2132019696;

  public static int orders_label_message_status_store_preorder_pending_date_format = 2132019697;

  /**
   * The 24 orders_label_status ids form another unbroken run, 2132019708 to 2132019731.
   */
  public static int orders_label_status_accepted = 2132019708;

  public static int orders_label_status_assigning_driver = 2132019709;

  public static int orders_label_status_assumed_completed_collection = 2132019710;

  public static int orders_label_status_assumed_completed_delivery = 2132019711;

  public static int orders_label_status_assumed_completed_groceries = 2132019712;

  public static int orders_label_status_awaiting_confirmation = 2132019713;

  public static int orders_label_status_canceled = 2132019714;

  public static int orders_label_status_collection_ready = 2132019715;

  public static int orders_label_status_completed_collection = 2132019716;

  public static int orders_label_status_completed_delivery = 2132019717;

  public static int orders_label_status_completed_order_collected = 2132019718;

  public static int orders_label_status_declined = 2132019719;

  public static int orders_label_status_delayed = 2132019720;

  public static int orders_label_status_delivered = 2132019721;

  public static int orders_label_status_delivering_your_order = 2132019722;

  public static int orders_label_status_driver_assigned = 2132019723;

  public static int orders_label_status_driver_at_customer = 2132019724;

  public static int orders_label_status_driver_at_restaurant = 2132019725;

  public static int orders_label_status_onitsway = 2132019726;

  public static int orders_label_status_preorder_pending = 2132019727;

  public static int orders_label_status_preparing_your_order = 2132019728;

  public static int orders_label_status_ready_for_collection = 2132019729;

  public static int orders_label_status_still_awaiting_confirmation = 2132019730;

  public static int orders_label_status_thanks_for_your_order = 2132019731;

  public static int orders_sub_status_reason_new_driver_assigned_subtitle = 2132019779;

  /**
   * GeneratedMessageFormatter fetches this id only when the action it receives is non-null and
   * non-empty, passing that action as the single format argument.
   */
  public static int text_generated_message_action = 2132020253;

  /**
   * GeneratedMessageFormatter always fetches this id first, with one format argument: the caller's
   * name, or an empty string when the name is null or empty.
   */
  public static int text_generated_message_intro = 2132020254;

  /**
   * Fetched only when the order number is non-empty and not the literal "undefined"; for example
   * "123" is passed as the format argument, while "undefined" leaves this part out of the message.
   */
  public static int text_generated_message_order_number = 2132020255;

  public static int text_user_info_mail_text = 2132020256;

  /**
   * The title_ ids also rise with gaps, from 2132020261 to 2132020298.
   */
  public static int title_activity_help_centre = 2132020261;

  public static int title_activity_personalised_help_logged_in = 2132020262;

  public static int title_activity_user_info_form = 2132020263;

  public static int title_help_centre_welcome_message = 2132020270;

  public static int title_help_centre_welcome_message_offline = 2132020271;

  public static int title_receipt_order_number = 2132020297;

  public static int title_section_article_question = 2132020298;

  /**
   * This holds the largest literal value in the class.
   */
  public static int toast_mail_sent_error = 2132020302;
    /**
     * Unlike every other field, this value is copied from R.string.help_label_toolbar_title when
     * StringIds is initialised; with no import, R is the class of that name in package
     * helpcentre.res, so the two hold the same value unless either is reassigned later.
     */
    public static int help_label_toolbar_title = R.string.help_label_toolbar_title;
}
