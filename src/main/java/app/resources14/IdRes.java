/*
 * Maps names to int identifiers through public static int fields; nothing here computes anything,
 * and callers read a field by its qualified name such as IdRes.toolbar. Fields are declared in
 * ASCII order of their names, and their values rise in that same order, from 2131361864 to
 * 2131363799.
 */
package app.resources14;

/**
 * Final with no declared constructor, so the implicit public constructor still allows instances,
 * but they carry no state because every field is static.
 */
public final class IdRes {

    /**
     * Fields are static but not final, so none is a compile-time constant: each read happens at
     * run time, and any code can reassign a value and change it for every reader. No field can
     * serve as a case label in a switch statement.
     */
    public static int action_createAccountFragment_to_challengeFragment = 2131361864;

    public static int action_createAccountFragment_to_loginFragment = 2131361865;

    public static int action_createAccountFragment_to_mfaFragment = 2131361866;

    public static int action_deleteAccountFragment_to_deleteAccountConfirmationFragment = 2131361867;

    /**
     * Values are not consecutive: the field above is 2131361867 and this one is 2131361869, so an
     * identifier cannot be found by adding one to a neighbour's value.
     */
    public static int action_forgotPasswordFragment_to_resetPasswordEmailSentFragment = 2131361869;

    public static int action_global_challengeFragment = 2131361870;

    public static int action_global_createAccountFragment = 2131361871;

    public static int action_global_createGuestAccountFragment = 2131361872;

    public static int action_global_deleteAccountFragment = 2131361873;

    public static int action_global_resetPasswordFragment = 2131361874;

    public static int action_global_resetPasswordFragmentExpired = 2131361875;

    public static int action_guestRegistrationFragment_to_loginFragment = 2131361876;

    public static int action_loginFragment_to_challengeFragment = 2131361879;

    public static int action_loginFragment_to_createAccountFragment = 2131361880;

    /**
     * The action_ names take the form action_<from>_to_<to> or action_global_<to>. Here the name
     * ends in mfaFragment, which is also a field of this class, with value 2131363111.
     */
    public static int action_loginFragment_to_mfaFragment = 2131361881;

    public static int action_loginFragment_to_resetPasswordFragment = 2131361882;

    public static int action_mfaFragment_to_mfaHelpFragment = 2131361885;

    public static int action_mfaHelpFragment_to_guestRegistrationFragment = 2131361886;

    public static int action_mfaHelpFragment_to_loginFragment = 2131361887;

    public static int action_resetPasswordEmailSentFragment_to_forgotPasswordFragment = 2131361891;

    public static int action_resetPasswordExpiredFragment_to_forgotPasswordFragment = 2131361892;

    public static int action_resetPasswordExpiredFragment_to_resetPasswordFragment = 2131361893;

    public static int action_resetPasswordFragment_to_resetPasswordExpiredFragment = 2131361894;

    public static int action_resetPasswordFragment_to_resetPasswordSuccessFragment = 2131361895;

    public static int action_resetPasswordSuccessFragment_to_loginFragment = 2131361896;

    public static int app_bar_layout = 2131361990;

    public static int browser_container_progress = 2131362085;

    public static int browser_progress_bar = 2131362086;

    /**
     * buttonFacebook and buttonGoogle sort before button_account_delete because uppercase letters
     * precede '_' in ASCII, which matches their lower values, 2131362097 and 2131362098, against
     * 2131362109.
     */
    public static int buttonFacebook = 2131362097;

    public static int buttonGoogle = 2131362098;

    public static int button_account_delete = 2131362109;

    public static int button_change_account = 2131362115;

    public static int button_change_password = 2131362117;

    public static int button_close = 2131362120;

    public static int button_continue = 2131362122;

    public static int button_create_an_account = 2131362123;

    public static int button_create_guest_account = 2131362124;

    public static int button_forgotten_password = 2131362127;

    public static int button_login = 2131362133;

    public static int button_mfa_help_dismiss = 2131362134;

    public static int button_mfa_help_login_another_way = 2131362135;

    public static int button_open_forgot_password = 2131362137;

    public static int button_open_mail_app = 2131362138;

    public static int button_reset_password = 2131362143;

    public static int button_submit = 2131362146;

    public static int challengeFragment = 2131362200;

    public static int checkbox_marketing_consent = 2131362203;

    public static int checkbox_terms_conditions_links = 2131362206;

    public static int collapsing_toolbar = 2131362249;

    public static int container_content = 2131362393;

    public static int container_error = 2131362394;

    public static int container_form = 2131362397;

    public static int container_login_root = 2131362400;

    public static int container_progress = 2131362402;

    public static int container_progress_bar = 2131362403;

    public static int container_progress_social = 2131362405;

    public static int container_root = 2131362407;

    /**
     * continue_as_guest also exists in StringRes with value 2132018282. Both are plain int, so
     * passing IdRes.continue_as_guest where a StringRes value belongs compiles without error; only
     * the class qualifier tells them apart.
     */
    public static int continue_as_guest = 2131362420;

    public static int coordinator = 2131362425;

    public static int createAccountFragment = 2131362435;

    public static int deleteAccountConfirmationFragment = 2131362523;

    public static int deleteAccountFragment = 2131362524;

    public static int divider = 2131362580;

    public static int edittext_code = 2131362609;

    public static int edittext_confirm_password = 2131362610;

    public static int edittext_email = 2131362611;

    public static int edittext_first_name = 2131362612;

    public static int edittext_last_name = 2131362613;

    public static int edittext_password = 2131362618;

    public static int error_pane_button_retry = 2131362668;

    public static int error_pane_info_message = 2131362670;

    public static int forgotPasswordFragment = 2131362722;

    public static int guestRegistrationFragment = 2131362769;

    public static int guideline_center = 2131362780;

    /**
     * imageView (2131362827) precedes imageview_header (2131362838) since 'V' sorts before 'v'.
     * Names that differ only in letter case are separate fields and must be written exactly.
     */
    public static int imageView = 2131362827;

    public static int imageview_header = 2131362838;

    public static int imageview_info_icon = 2131362839;

    public static int info_how_continue = 2131362846;

    public static int layout_root = 2131362943;

    public static int left_divider = 2131362948;

    public static int loginFragment = 2131363010;

    public static int menu_challenge_info = 2131363103;

    public static int mfaFragment = 2131363111;

    public static int mfaHelpFragment = 2131363112;

    public static int mfa_button_need_help = 2131363113;

    public static int nav_graph = 2131363164;

    public static int nav_host_fragment = 2131363169;

    public static int progress_bar_social = 2131363324;

    public static int resetPasswordEmailSentFragment = 2131363365;

    public static int resetPasswordExpiredFragment = 2131363366;

    public static int resetPasswordFragment = 2131363367;

    public static int resetPasswordSuccessFragment = 2131363368;

    public static int right_divider = 2131363394;

    public static int socialLoginButtons = 2131363516;

    public static int space = 2131363520;

    /**
     * The textView_ fields take eleven consecutive values, 2131363615 to 2131363625. text_or
     * follows at 2131363633 and the textview_ fields from 2131363660, because 'V' (86) precedes
     * '_' (95), which precedes 'v' (118).
     */
    public static int textView_account_delete_confirmation_body = 2131363615;

    public static int textView_account_delete_confirmation_title = 2131363616;

    public static int textView_account_delete_instructions_body = 2131363617;

    public static int textView_account_delete_instructions_title = 2131363618;

    public static int textView_account_delete_success_body = 2131363619;

    public static int textView_mfa_help_details_part1 = 2131363620;

    public static int textView_mfa_help_details_part2 = 2131363621;

    public static int textView_mfa_help_details_part3 = 2131363622;

    public static int textView_mfa_help_details_part4 = 2131363623;

    public static int textView_mfa_help_instructions = 2131363624;

    public static int textView_mfa_instructions = 2131363625;

    public static int text_or = 2131363633;

    public static int textview_email_instructions = 2131363660;

    public static int textview_information = 2131363662;

    public static int textview_instructions = 2131363663;

    public static int textview_invalid_link_instructions = 2131363664;

    public static int textview_login_with_email = 2131363665;

    public static int textview_success_instructions = 2131363666;

    public static int toolbar = 2131363685;

    /**
     * viewFlipper (2131363766) and viewFlipper_guest (2131363767) differ by one, and view_email
     * follows at 2131363774; 'F' sorts before '_', so both viewFlipper fields come first.
     */
    public static int viewFlipper = 2131363766;

    public static int viewFlipper_guest = 2131363767;

    public static int view_email = 2131363774;

    /**
     * webview holds the largest value here, 2131363799, so every IdRes value lies in 2131361864 to
     * 2131363799, and none overlaps the values in LayoutRes, MenuRes or StringRes.
     */
    public static int webview = 2131363799;
}
