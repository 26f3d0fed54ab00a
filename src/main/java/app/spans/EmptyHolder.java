/*
 * Declares no fields or methods, so instances carry no state.
 */
package app.spans;

public class EmptyHolder {
}
