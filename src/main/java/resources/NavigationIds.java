package resources;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class NavigationIds {
    public static int compose_bottom_bar = R.id.compose_bottom_bar;
    public static int nav_host_fragment = R.id.nav_host_fragment;
    public static int toolbar = R.id.toolbar;
}
