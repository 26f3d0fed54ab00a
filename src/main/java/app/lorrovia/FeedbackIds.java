/*
 * Holds three named int values as public static, non-final fields.
 */
package app.lorrovia;

public final class FeedbackIds {
    public static int main_activity_frame = 2131363018;
    public static int progress = 2131363316;
    public static int toolbar = 2131363685;
}
