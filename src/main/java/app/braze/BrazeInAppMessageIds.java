package app.braze;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class BrazeInAppMessageIds {
    public static int braze_inapp_message_button_primary = R.id.braze_inapp_message_button_primary;
    public static int braze_inapp_message_button_secondary = R.id.braze_inapp_message_button_secondary;
    public static int braze_inapp_message_image = R.id.braze_inapp_message_image;
    public static int braze_inapp_message_modal = R.id.braze_inapp_message_modal;
    public static int braze_inapp_message_scroll_view = R.id.braze_inapp_message_scroll_view;
    public static int braze_inapp_message_text = R.id.braze_inapp_message_text;
    public static int braze_inapp_message_title = R.id.braze_inapp_message_title;
}
