/*
 * Holds one named int value in a public static, non-final field.
 */
package app.compat;

public final class IntegerRes {
    public static int status_bar_notification_info_maxnum = 2131427435;
}
