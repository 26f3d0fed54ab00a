package resources;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class ViewIds {
    public static int end_message_body = R.id.end_message_body;
    public static int end_message_container = R.id.end_message_container;
    public static int end_message_title = R.id.end_message_title;
    public static int footerView = R.id.footerView;
    public static int offers_container = R.id.offers_container;
    public static int parentLayout = R.id.parentLayout;
}
