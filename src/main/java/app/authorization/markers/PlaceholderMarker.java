/*
 * Declares an empty final class with no fields or methods.
 */
package app.authorization.markers;

public final class PlaceholderMarker {
}
