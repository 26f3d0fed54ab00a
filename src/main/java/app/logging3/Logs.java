/*
 * Level-gated logging helpers that prefix each tag with "TRuntime." and ask Log.isLoggable about
 * it; debug, debugVarargs, info and warn format the label with the detail only when that level is
 * enabled.
 */
package app.logging3;

import android.util.Log;

public final class Logs {

    public static void debug(String tag, String label, Object detail) {
        // Levels 3, 4, 5 and 6 are Log.DEBUG, INFO, WARN and ERROR.
        if (Log.isLoggable(tag(tag), 3)) {
            String.format(label, detail);
        }
    }

    public static void debugVarargs(String tag, String label, Object ... detail) {
        if (Log.isLoggable(tag(tag), 3)) {
            String.format(label, detail);
        }
    }

    public static void error(String tag, String label, Throwable detail) {
        Log.isLoggable(tag(tag), 6);
    }

    private static String tag(String tag) {
        // E.g. tag "Net" is checked as "TRuntime.Net".
        return "TRuntime." + tag;
    }

    public static void info(String tag, String label, Object detail) {
        if (Log.isLoggable(tag(tag), 4)) {
            String.format(label, detail);
        }
    }

    public static void warn(String tag, String label, Object detail) {
        if (Log.isLoggable(tag(tag), 5)) {
            String.format(label, detail);
        }
    }

}
