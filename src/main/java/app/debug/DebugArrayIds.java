/*
 * Copies one R.array resource id into a public, non-final static field.
 */
package app.debug;

public final class DebugArrayIds {
    public static int debug_strings_social_types_array = R.array.debug_strings_social_types_array;
}
