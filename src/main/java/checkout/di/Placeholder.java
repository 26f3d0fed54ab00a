/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package checkout.di;

public final class Placeholder {

}
