package app.rewards.res;

import app.rewards.R;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class RewardsDrawableIds {
    public static int img_points_small = R.drawable.img_points_small;
}
