package app.rewards.res;

import app.rewards.R;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class PluralIds {
    public static int rewards_tile_stamp_cards_reward_subtitle = R.plurals.rewards_tile_stamp_cards_reward_subtitle;
}
