/*
 * Declares a single-method contract that transforms a value into another of the same type.
 */
package pipeline;

public interface Op<T> {
    T apply(T value);
}
