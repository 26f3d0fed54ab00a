/*
 * Final class with no members; it provides no methods and holds no state.
 */
package app.tracking;

public final class TrackingEventUtils {
}
