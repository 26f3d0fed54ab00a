/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package app.checkout3;

public final class UnusedModule {}
