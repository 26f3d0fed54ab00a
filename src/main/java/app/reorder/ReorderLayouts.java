package app.reorder;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class ReorderLayouts {
    public static int activity_reorder_new = R.layout.activity_reorder_new;
}
