/*
 * Holds view id values as non-final static ints, so they are not compile-time constants and can be
 * reassigned at run time.
 */
package app.res4;

/**
 * Resource identifiers for <code>@+id</code> entries
 */
public final class IdRes {
    public static int nav_host_fragment_container = 2131363170;
    public static int sliding_pane_detail_container = 2131363507;
    public static int sliding_pane_layout = 2131363508;
}
