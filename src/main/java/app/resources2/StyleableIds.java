/*
 * Holds attribute id arrays for two styleable groups, plus the index of each attribute within its
 * array. The arrays and the zero indices are assigned in the static block, and the other indices
 * inline.
 */
package app.resources2;

public final class StyleableIds {
    public static int[] AnchorBottomSheetBehavior;

    public static int AnchorBottomSheetBehavior_anchorPoint;

    public static int AnchorBottomSheetBehavior_hideable = 1;

    public static int AnchorBottomSheetBehavior_peekHeight = 2;

    public static int AnchorBottomSheetBehavior_sheetDefaultState = 3;

    public static int[] ShimmerLayout;

    public static int ShimmerLayout_shimmer_angle;

    public static int ShimmerLayout_shimmer_animation_duration = 1;

    public static int ShimmerLayout_shimmer_auto_start = 2;

    public static int ShimmerLayout_shimmer_color = 3;

    public static int ShimmerLayout_shimmer_gradient_center_color_width = 4;

    public static int ShimmerLayout_shimmer_mask_width = 5;

    public static int ShimmerLayout_shimmer_reverse_animation = 6;

    static {
        AnchorBottomSheetBehavior_anchorPoint = 0;
        // Its four entries line up with the AnchorBottomSheetBehavior indices 0 to 3.
        AnchorBottomSheetBehavior = new int[]{2130968638, 2130969240, 2130969862, 2130969972};
        ShimmerLayout_shimmer_angle = 0;
        // Seven entries, one per ShimmerLayout index, 0 through 6.
        ShimmerLayout = new int[]{2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980};
    }
}
