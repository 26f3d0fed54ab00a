package app.util3;

/**
 * Resource identifier for {@code numbers_as_text}.
 */
public final class NumberFormatIds {

    /**
     * Resource identifier for {@code numbers_as_text}
     */
    public static int numbers_as_text = 2130903047;
}
