/*
 * The fields are static but not final, so they are not compile-time constants; callers read each
 * value at runtime instead of inlining it, and the values can be reassigned.
 */
package app.hms.res;

/**
 * String resource ids.
 */
public final class HmsStringIds {
    public static int hms_apk_not_installed_hints = 2132018943;

    public static int hms_bindfaildlg_message = 2132018944;

    public static int hms_bindfaildlg_title = 2132018945;

    public static int hms_confirm = 2132018946;

    public static int hms_is_spoof = 2132018947;

    public static int hms_spoof_hints = 2132018951;

    public static int push_cat_body = 2132019941;

    public static int push_cat_head = 2132019942;
}
