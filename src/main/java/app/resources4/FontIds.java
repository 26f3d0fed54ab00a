/*
 * Maps six font style names to mutable static ints with consecutive values 2131296258 to
 * 2131296263, declared in alphabetical order.
 */
package app.resources4;

public final class FontIds {
    public static int jetsansdigitalbold = 2131296258;
    public static int jetsansdigitalbolditalic = 2131296259;
    public static int jetsansdigitalextrabold = 2131296260;
    public static int jetsansdigitalextrabolditalic = 2131296261;
    public static int jetsansdigitalitalic = 2131296262;
    public static int jetsansdigitalregular = 2131296263;
}
