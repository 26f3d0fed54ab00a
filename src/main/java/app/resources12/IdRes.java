package app.resources12;

/**
 * Resource ids read by the callers of this holder, taken from R.
 */
public final class IdRes {
    public static int fragment_container_cookies_dialog = R.layout.fragment_container_cookies_dialog;
}
