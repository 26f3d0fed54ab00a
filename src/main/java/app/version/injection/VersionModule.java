/*
 * Declares an empty final class with no members or behavior.
 */
package app.version.injection;

public final class VersionModule {}
