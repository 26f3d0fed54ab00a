/*
 * Maps layout names for deep-link screens and list widgets to fixed integer identifiers, in the
 * same static, non-final style.
 */
package bribefen;

public final class LayoutIds {
    public static int activity_deeplink_tester = 2131558434;

    public static int view_deeplink = 2131558887;

    public static int view_deeplink_lookup = 2131558888;

    public static int view_drop_down_list = 2131558890;

    public static int view_spinner = 2131558895;
}
