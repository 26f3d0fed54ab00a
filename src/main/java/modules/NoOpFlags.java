/*
 * AnalyticsModule with no behavior of its own; FlagsRegistry uses it as the default value.
 */
package modules;

final class NoOpFlags implements AnalyticsModule {
    NoOpFlags(ConstructorMarker marker) {
    }
}
