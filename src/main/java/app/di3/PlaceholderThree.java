/*
 * Declares an empty final class with no fields or methods.
 */
package app.di3;

public final class PlaceholderThree {
}
