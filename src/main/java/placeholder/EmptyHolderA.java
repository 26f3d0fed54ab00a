/*
 * Declares an empty class that cannot be subclassed and has only the implicit public constructor.
 */
package placeholder;

public final class EmptyHolderA {
}
