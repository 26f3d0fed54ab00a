package app.notifications;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class NotificationResources {
    public static int channel_help_description = R.string.channel_help_description;
    public static int channel_help_title = R.string.channel_help_title;
    public static int channel_leave_rating_description = R.string.channel_leave_rating_description;
    public static int channel_leave_rating_title = R.string.channel_leave_rating_title;
    public static int channel_marketing_description = R.string.channel_marketing_description;
    public static int channel_marketing_title = R.string.channel_marketing_title;
    public static int channel_miscellaneous_description = R.string.channel_miscellaneous_description;
    public static int channel_miscellaneous_title = R.string.channel_miscellaneous_title;
    public static int channel_order_status_description = R.string.channel_order_status_description;
    public static int channel_order_status_title = R.string.channel_order_status_title;
    public static int group_other_title = R.string.group_other_title;
    public static int group_services_title = R.string.group_services_title;
}
