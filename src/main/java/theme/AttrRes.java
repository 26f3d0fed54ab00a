/*
 * Mirrors twenty-one R.attr identifiers as public static int fields, each copied once when the
 * class initializes.
 */
package theme;

public final class AttrRes {
  /**
   * The fields are not final, so they are not compile-time constants: they cannot be case labels
   * or annotation values, and any code may reassign them.
   */
  public static int alpha = R.attr.alpha;

  public static int coordinatorLayoutStyle = R.attr.coordinatorLayoutStyle;

  public static int font = R.attr.font;

  public static int fontProviderAuthority = R.attr.fontProviderAuthority;

  public static int fontProviderCerts = R.attr.fontProviderCerts;

  public static int fontProviderFetchStrategy = R.attr.fontProviderFetchStrategy;

  public static int fontProviderFetchTimeout = R.attr.fontProviderFetchTimeout;

  public static int fontProviderPackage = R.attr.fontProviderPackage;

  public static int fontProviderQuery = R.attr.fontProviderQuery;

  public static int fontStyle = R.attr.fontStyle;

  public static int fontVariationSettings = R.attr.fontVariationSettings;

  public static int fontWeight = R.attr.fontWeight;

  public static int keylines = R.attr.keylines;

  public static int layout_anchor = R.attr.layout_anchor;

  public static int layout_anchorGravity = R.attr.layout_anchorGravity;

  public static int layout_behavior = R.attr.layout_behavior;

  public static int layout_dodgeInsetEdges = R.attr.layout_dodgeInsetEdges;

  public static int layout_insetEdge = R.attr.layout_insetEdge;

  public static int layout_keyline = R.attr.layout_keyline;

  public static int statusBarBackground = R.attr.statusBarBackground;

  /**
   * Field names copy the R.attr names exactly, including underscores, so switching code between
   * the two classes changes only the class prefix.
   */
  public static int ttcIndex = R.attr.ttcIndex;
}
