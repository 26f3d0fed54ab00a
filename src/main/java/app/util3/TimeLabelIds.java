package app.util3;

/**
 * Resource identifiers for the time labels.
 */
public final class TimeLabelIds {

    /**
     * Resource identifier for {@code label_time_days}
     */
    public static int label_time_days = 2131886087;

    /**
     * Resource identifier for {@code label_time_hours}
     */
    public static int label_time_hours = 2131886088;

    /**
     * Resource identifier for {@code label_time_minutes}
     */
    public static int label_time_minutes = 2131886089;
}
