package mainscreen;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class Dimens {
    public static int recent_order_feedback_dialog_width = R.dimen.recent_order_feedback_dialog_width;
    public static int recent_order_feedback_dialog_height = R.dimen.recent_order_feedback_dialog_height;
}
