/*
 * Iterator over a single element: the first next() returns it, and any later call throws
 * NoSuchElementException.
 */
package app.collect;

import java.util.NoSuchElementException;

final class SingletonIterator extends IteratorBase {
    final Object element;

    /**
     * Starts false and never resets once set.
     */
    boolean consumed;

    SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return element;
    }
}
