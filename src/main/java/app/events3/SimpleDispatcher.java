/*
 * Fans each action out to a list of listeners, synchronizing subscribe, clear and onAction on that
 * list.
 */
package app.events3;

import java.util.ArrayList;
import java.util.List;

public final class SimpleDispatcher<T> extends Dispatcher<T> {
    private final List<Listener<T>> listeners = new ArrayList<>();

    @Override
    public void subscribe(Listener<T> listener) {
        synchronized (listeners) {
            // Duplicates are kept, so a listener added twice is called twice.
            listeners.add(listener);
        }
    }

    @Override
    public void clear() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    @Override
    public void onAction(T action) {
        synchronized (listeners) {
            // Listeners run in subscription order while the lock is held, so other threads wait
            // until every listener returns.
            for (Listener<T> listener : listeners) {
                listener.onAction(action);
            }
        }
    }
}
