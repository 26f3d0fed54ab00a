/*
 * Iterator base whose remove always throws UnsupportedOperationException, leaving hasNext and next
 * to subclasses.
 */
package app.location.internal;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {

    protected UnmodifiableIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
