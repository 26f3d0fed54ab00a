/*
 * Empty package-private final class with no members or behaviour.
 */
package app.credentials;

final class CredentialsOptionsMarker {
}
