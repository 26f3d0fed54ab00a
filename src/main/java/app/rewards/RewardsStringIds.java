package app.rewards;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class RewardsStringIds {
    public static int rewards_error_no_network_message = R.string.rewards_error_no_network_message;
    public static int rewards_error_no_network_title = R.string.rewards_error_no_network_title;
}
