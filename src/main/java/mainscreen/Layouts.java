package mainscreen;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class Layouts {
    public static int fragment_recent_order_feedback_dialog = R.layout.fragment_recent_order_feedback_dialog;
}
