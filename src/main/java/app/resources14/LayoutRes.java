/*
 * Gives layout identifiers as public static int fields read by name, with values rising in the
 * ASCII order of the names from 2131558591 to 2131558642. The fields are not final, so any code
 * can reassign them.
 */
package app.resources14;

public final class LayoutRes {

    /**
     * This field sorts first because 'f' precedes 'g', so it takes the lowest value, 2131558591,
     * below every global_ field.
     */
    public static int fragment_guest_registration = 2131558591;

    public static int global_activity_account = 2131558612;

    public static int global_fragment_account_delete = 2131558616;

    public static int global_fragment_account_delete_success = 2131558617;

    public static int global_fragment_account_forgot_password = 2131558618;

    public static int global_fragment_account_login = 2131558620;

    public static int global_fragment_account_mfa = 2131558621;

    public static int global_fragment_account_mfa_help = 2131558622;

    public static int global_fragment_account_register = 2131558623;

    public static int global_fragment_account_reset_password = 2131558624;

    public static int global_fragment_account_reset_password_email_sent = 2131558625;

    public static int global_fragment_account_reset_password_expired = 2131558626;

    public static int global_fragment_account_reset_password_success = 2131558627;

    public static int global_fragment_challenge = 2131558630;

    public static int global_include_conn_error_pane = 2131558634;

    public static int global_include_progressbar_social = 2131558636;

    public static int global_item_email_suggestions = 2131558641;

    public static int global_social_buttons = 2131558642;
}
