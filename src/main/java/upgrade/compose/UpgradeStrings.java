package upgrade.compose;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class UpgradeStrings {
    public static int dialog_message_got_it = R.string.dialog_message_got_it;
    public static int dialog_negative_button_update = R.string.dialog_negative_button_update;
    public static int dialog_positive_button_kill = R.string.dialog_positive_button_kill;
    public static int dialog_positive_button_update = R.string.dialog_positive_button_update;
    public static int dialog_title_update = R.string.dialog_title_update;
}
