package app.collect;

import java.util.NoSuchElementException;

/**
 * Base list iterator over elements that can be read by position. Moving
 * forward or backward reads the element through {@link #elementAt}.
 */
abstract class IndexedIterator extends ListIteratorBase {
    /**
     * Captured once at construction; hasNext never asks the collection again, so the backing
     * elements must keep this length while iterating.
     */
    private final int size;

    /**
     * Cursor between elements, from 0 to size inclusive: next reads at position, previous reads at
     * position - 1.
     */
    private int position;

    protected IndexedIterator(int size, int position) {
        // position may equal size (cursor after the last element) but never exceed it.
        Preconditions2.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    /**
     * Utility method to obtain the element at the specified 0-based position in
     * the underlying collection.
     */
    protected abstract Object elementAt(int position);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
