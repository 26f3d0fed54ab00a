/*
 * Declares an empty class that cannot be subclassed and has only the implicit public constructor.
 */
package app.deeplink4;

public final class EmptyHolderA {
}
