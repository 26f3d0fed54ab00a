/*
 * getFlags returns the volatile flags field, which starts out as a shared NoOpFlags built with a
 * null marker.
 */
package modules;

public final class FlagsRegistry {
    private static final AnalyticsModule DEFAULT_FLAGS = new NoOpFlags(null);
    private static volatile AnalyticsModule flags = DEFAULT_FLAGS;

    public static AnalyticsModule getFlags() {
        return flags;
    }
}
