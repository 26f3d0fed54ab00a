/*
 * Lists styleable attribute arrays with their index fields; each index selects a position in the
 * matching array when attributes are read.
 */
package app.res4;

/**
 * Resource identifiers for each index in each <code>styleable</code>
 */
public final class StyleableRes {
    /**
     * All three indexes are 0 because each array holds a single attribute.
     */
    public static int DialogFragmentNavigator_android_name = 0;
    public static int FragmentNavigator_android_name = 0;
    public static int NavHostFragment_defaultNavHost = 0;
    public static int[] DialogFragmentNavigator = new int[] { android.R.attr.name };
    public static int[] FragmentNavigator = new int[] { android.R.attr.name };
    public static int[] NavHostFragment = new int[] { 2130969028 };
}
