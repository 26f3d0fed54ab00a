package app.res2;

/** Font Resources */
public final class FontRes {

  /** app:font/jetsansdigitalbold */
  public static int jetsansdigitalbold = 2131296258;

  /** app:font/jetsansdigitalbolditalic */
  public static int jetsansdigitalbolditalic = 2131296259;

  /** app:font/jetsansdigitalextrabold */
  public static int jetsansdigitalextrabold = 2131296260;

  /** app:font/jetsansdigitalextrabolditalic */
  public static int jetsansdigitalextrabolditalic = 2131296261;

  /** app:font/jetsansdigitalitalic */
  public static int jetsansdigitalitalic = 2131296262;

  /** app:font/jetsansdigitalregular */
  public static int jetsansdigitalregular = 2131296263;
}
