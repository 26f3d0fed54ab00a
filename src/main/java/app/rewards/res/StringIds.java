package app.rewards.res;

import app.rewards.R;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class StringIds {
    public static int rewards_tile_account_credit_title = R.string.rewards_tile_account_credit_title;
    public static int rewards_tile_points_subtitle = R.string.rewards_tile_points_subtitle;
    public static int rewards_tile_points_title = R.string.rewards_tile_points_title;
    public static int rewards_tile_stamp_cards_general_info_subtitle = R.string.rewards_tile_stamp_cards_general_info_subtitle;
    public static int rewards_tile_stamp_cards_in_progress_subtitle = R.string.rewards_tile_stamp_cards_in_progress_subtitle;
    public static int rewards_tile_stamp_cards_title = R.string.rewards_tile_stamp_cards_title;
}
