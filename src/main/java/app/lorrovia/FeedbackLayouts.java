/*
 * Holds one named int value as a public static, non-final field.
 */
package app.lorrovia;

public final class FeedbackLayouts {
    public static int activity_lorrovia_feedback = 2131558460;
}
