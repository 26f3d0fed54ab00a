/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.di2;

public final class ComponentScope {
}
