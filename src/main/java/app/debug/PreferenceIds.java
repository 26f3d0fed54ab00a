/*
 * Copies the debug preferences XML resource id from R.xml into a static field.
 */
package app.debug;

public final class PreferenceIds {
    public static int debug_preferences = R.xml.debug_preferences;
}
