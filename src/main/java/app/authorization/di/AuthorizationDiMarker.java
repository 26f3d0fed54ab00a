/*
 * Empty final class with no members; it holds no state and has no behaviour.
 */
package app.authorization.di;

public final class AuthorizationDiMarker {
}
