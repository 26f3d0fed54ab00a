/*
 * List iterator base that, on top of the inherited remove, rejects add and set with
 * UnsupportedOperationException, so iterators built on it cannot change the list.
 */
package app.location.internal;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {

    protected UnmodifiableListIterator() {
    }

    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

}
