/*
 * Listener that forwards each action to its subscribed listeners; create returns a
 * SimpleDispatcher.
 */
package app.events3;

public abstract class Dispatcher<T> implements Listener<T> {
    public static <T> Dispatcher<T> create() {
        return new SimpleDispatcher<>();
    }

    public abstract void subscribe(Listener<T> listener);

    public abstract void clear();
}
