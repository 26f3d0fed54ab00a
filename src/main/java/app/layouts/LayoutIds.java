/*
 * Holds two layout identifiers as public static int fields that are not final.
 */
package app.layouts;

public final class LayoutIds {
    public static int activity_endisable_service = 2131558435;
    public static int hwpush_trans_activity = 2131558643;
}
