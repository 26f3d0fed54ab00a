/*
 * Android style resource ids for disabling activity transitions and for a theme without animation.
 */
package resources;

/**
 * Style resource identifiers.
 */
public final class StyleIds {
    public static int DisableActivityTransition = 0x7f1501ed;
    public static int Theme_Jet_NoAnimation = 0x7f150368;
}
