package app.util3;

/**
 * Pre-condition checks to validate input values.
 */
public final class Preconditions2 {

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T requireNonNull(T reference) {
        // Fails early with an unchecked exception so callers get the reference back with no null.
        if (reference == null) throw new NullPointerException();
        return reference;
    }

}
