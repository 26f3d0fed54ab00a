/*
 * Maps each attribute name to an int value in public static fields that are not final, so other
 * classes read the current value at run time and these fields can't serve as switch case labels.
 */
package app.compat;

public final class AttrIds {
    public static int alpha = 2130968633;
    /**
     * Values ascend in declaration order; from fontProviderAuthority to fontWeight they rise by
     * one per field, and the value between font and fontProviderAuthority is skipped.
     */
    public static int font = 2130969203;
    public static int fontProviderAuthority = 2130969205;
    public static int fontProviderCerts = 2130969206;
    public static int fontProviderFetchStrategy = 2130969207;
    public static int fontProviderFetchTimeout = 2130969208;
    public static int fontProviderPackage = 2130969209;
    public static int fontProviderQuery = 2130969210;
    public static int fontProviderSystemFontFamily = 2130969211;
    public static int fontStyle = 2130969212;
    public static int fontVariationSettings = 2130969213;
    public static int fontWeight = 2130969214;
    public static int lStar = 2130969514;
    public static int nestedScrollViewStyle = 2130969820;
    public static int queryPatterns = 2130969909;
    public static int shortcutMatchRequired = 2130969981;
    public static int ttcIndex = 2130970263;
}
