package app.res4;

/**
 * Resource identifiers for Dimensions
 */
public final class DimenIds {
    /**
     * A generated resource id, passed to Resources lookups and not used as a pixel size.
     */
    public static int sliding_pane_detail_pane_width = 2131166289;
}
