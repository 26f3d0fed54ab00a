package instances;

/**
 * Creates new instances of {@code T}.
 */
public interface Provider<T> {

    /**
     * Callers may call this repeatedly, and each result is a separate object.
     */
    T newInstance();
}
