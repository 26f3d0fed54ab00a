package app.di5;

/**
 * Whether each get returns a new T is up to the implementation.
 */
public interface OptionalProvider<T> {

  /**
   * Provides an instance of a T object.
   *
   * @return a T instance.
   */
  T get();
}
