package app.util.optional;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * {@link Optional} is intended to provide a model where it is explicit whether a value may be
 * absent (or present). The presence of a {@code Optional<T>} instead of a simple reference
 * {@code T} indicates that the value can be absent.
 *
 * @param <T> the type of value
 */
@SuppressWarnings("unchecked")
public class Optional<T> {
    /**
     * Shared empty instance. empty() hands this out for every T, which works because an empty
     * Optional holds no value to mistype.
     */
    private static final Optional<?> EMPTY = new Optional<>();

    /**
     * Null means absent. get(), isPresent() and equals all test this field against null, and no
     * other state exists.
     */
    private T value;

    /**
     * Returns an {@code Optional} with the specified present non-null value.
     *
     * @param value the value to be present
     * @param <T> the class of the value
     * @return an {@code Optional} with the value present
     */
    public static <T> Optional<T> of(T value) {
        // No null check is done here, so of(null) yields an instance that reports absent, like
        // empty(), but is a separate object.
        Optional<T> optional = new Optional<>();
        optional.value = value;
        return optional;
    }

    /**
     * Returns an {@code Optional} describing the specified value, if non-null,
     * otherwise returns an empty {@code Optional}.
     *
     * @param value the possibly-null value to describe
     * @param <T> the class of the value
     * @return an {@code Optional} with a present value if the specified value
     *         is non-null, otherwise an empty {@code Optional}
     */
    public static <T> Optional<T> ofNullable(T value) {
        // A null value always maps to the shared EMPTY instance, never to a fresh Optional.
        return value == null ? empty() : of(value);
    }

    /**
     * Returns an empty {@code Optional}.
     *
     * @param <T> the class of the {@code Optional} value
     * @return an empty {@code Optional}
     */
    public static <T> Optional<T> empty() {
        // Unchecked cast of the shared instance, allowed by the class-level @SuppressWarnings.
        return (Optional<T>) EMPTY;
    }

    /**
     * If a value is present, returns the value, otherwise throws {@code NoSuchElementException}.
     *
     * @return the value, if present
     * @throws NoSuchElementException if there is no value present
     */
    public T get() {
        // Absence is decided only by the null test, so an Optional from of(null) also throws here.
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * Return {@code true} if there is a value present, otherwise {@code false}.
     *
     * @return {@code true} if there is a value present, otherwise {@code false}
     */
    public boolean isPresent() {
        return value != null;
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        // Exact class match is required, so a subclass instance never compares equal.
        if (rhs == null || getClass() != rhs.getClass()) {
            return false;
        }
        final Optional<T> that = (Optional<T>) rhs;
        // When either side holds no value the result is false, unless both are the same object,
        // which the check above catches. empty() == empty() is therefore true, but an empty
        // instance from of(null) is not equal to EMPTY.
        if (this.value == null || that.value == null) {
            return false;
        }
        return this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // Objects.hash on a single null gives the same hash for every absent instance, which stays
        // consistent with equals since unequal objects may share a hash.
        return Objects.hash(value);
    }

    /**
     * Private so instances come only from of, ofNullable and empty.
     */
    private Optional() {

    }
}
