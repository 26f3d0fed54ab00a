package app.util3;

/**
 * Resource identifier for {@code bettermovementmethod_highlight_background_span}.
 */
public final class SpanIds {

    /**
     * Resource identifier for {@code bettermovementmethod_highlight_background_span}
     */
    public static int bettermovementmethod_highlight_background_span = 2131362053;
}
