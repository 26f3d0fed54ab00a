/*
 * Static, non-final integer ids for two styles, a shimmer style and a loading theme.
 */
package app.resources2;

public final class StyleIds {
    public static int ShimmerStyle = 2132083368;

    public static int Theme_App_Loading = 2132083525;
}
