/*
 * Holds named int values in public static, non-final fields; the seven call_notification_ values
 * run consecutively from 2132017925 to 2132017931, and the last field stands apart.
 */
package app.compat;

public final class StringRes {
    public static int call_notification_answer_action = 2132017925;
    public static int call_notification_answer_video_action = 2132017926;
    public static int call_notification_decline_action = 2132017927;
    public static int call_notification_hang_up_action = 2132017928;
    public static int call_notification_incoming_text = 2132017929;
    public static int call_notification_ongoing_text = 2132017930;
    public static int call_notification_screening_text = 2132017931;
    public static int status_bar_notification_info_overflow = 2132020216;
}
