/*
 * Copies R.id view ids into public, non-final static int fields, one per id and under the same
 * name, set once when the class initializes. Since they are not compile-time constants, they
 * cannot be used as switch case labels.
 */
package app.debug;

public final class ViewIds {
    /**
     * Fields are sorted alphabetically by name, which is why countryLabel follows coordinator.
     */
    public static int button_cancel = R.id.button_cancel;
    public static int button_clear_flag = R.id.button_clear_flag;
    public static int button_save = R.id.button_save;
    public static int container_content = R.id.container_content;
    public static int container_form = R.id.container_form;
    public static int container_root = R.id.container_root;
    public static int coordinator = R.id.coordinator;
    public static int countryLabel = R.id.countryLabel;
    /**
     * The debug_button_push_ ids and the debug_input_ ids form two separate groups;
     * debug_input_orderid has no underscore in orderid, unlike debug_button_push_order_details.
     */
    public static int debug_button_push_help = R.id.debug_button_push_help;
    public static int debug_button_push_menu = R.id.debug_button_push_menu;
    public static int debug_button_push_offers = R.id.debug_button_push_offers;
    public static int debug_button_push_order_details = R.id.debug_button_push_order_details;
    public static int debug_button_push_serp = R.id.debug_button_push_serp;
    public static int debug_button_push_uri = R.id.debug_button_push_uri;
    public static int debug_input_email = R.id.debug_input_email;
    public static int debug_input_first_name = R.id.debug_input_first_name;
    public static int debug_input_id = R.id.debug_input_id;
    public static int debug_input_last_name = R.id.debug_input_last_name;
    public static int debug_input_orderid = R.id.debug_input_orderid;
    public static int debug_input_serp = R.id.debug_input_serp;
    public static int debug_input_social_token = R.id.debug_input_social_token;
    public static int debug_input_token = R.id.debug_input_token;
    public static int debug_input_uri = R.id.debug_input_uri;
    /**
     * guideline1 to guideline3 are three independent ids; nothing here relates their numbers.
     */
    public static int guideline1 = R.id.guideline1;
    public static int guideline2 = R.id.guideline2;
    public static int guideline3 = R.id.guideline3;
    public static int is_customer_returning = R.id.is_customer_returning;
    /**
     * latitudeEditText and countryLabel use camel case, matching the R.id names they copy.
     */
    public static int latitudeEditText = R.id.latitudeEditText;
    public static int social_type_spinner = R.id.social_type_spinner;
    public static int textview_login_with_email = R.id.textview_login_with_email;
    public static int toolbar = R.id.toolbar;
}
