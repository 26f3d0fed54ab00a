package app.resources3;

/**
 * Each ExpandableView_ field is a position in the ExpandableView array, and
 * ShimmerLayoutTheme_shimmerLayoutStyle is a position in ShimmerLayoutTheme.
 */
public final class StyleableRes {
    /**
     * Has no initializer, so it defaults to 0, the first slot; the eight indices then cover 0 to
     * 7, matching the array's eight entries.
     */
    public static int ExpandableView_collapsedHeight;
    public static int ExpandableView_expandableBody = 1;
    public static int ExpandableView_expandableTitle = 2;
    public static int ExpandableView_fadingEdge = 3;
    public static int ExpandableView_fadingEdgeColor = 4;
    public static int ExpandableView_fadingEdgeLength = 5;
    public static int ExpandableView_showExpandedIfWithinThreshold = 6;
    public static int ExpandableView_startState = 7;
    /**
     * Also defaults to 0, the only slot of the one-element ShimmerLayoutTheme array.
     */
    public static int ShimmerLayoutTheme_shimmerLayoutStyle;
    public static int[] ExpandableView = { 2130968851, 2130969123, 2130969124,
            2130969152, 2130969153, 2130969154, 2130969991,
            2130970042 };
    public static int[] ShimmerLayoutTheme = { 2130969973 };
}
