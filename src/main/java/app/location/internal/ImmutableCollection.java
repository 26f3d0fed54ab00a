/*
 * Base for read-only collections: the mutators declared here throw UnsupportedOperationException,
 * iteration uses an UnmodifiableIterator supplied by subclasses, and toArray relies on subclass
 * hooks that expose a backing array and the slice from internalStart to internalEnd within it.
 */
package app.location.internal;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {

    private static final Object[] EMPTY_ARRAY = {};

    ImmutableCollection() {
    }

    @Override
    @Deprecated
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reaching these base hooks raises NullPointerException, since throw null throws one;
     * EmptyList and SubList override them, and ImmutableList overrides copyInto and asList.
     */
    int copyInto(Object[] dst, int offset) {
        throw null;
    }

    int internalEnd() {
        throw null;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int internalStart() {
        throw null;
    }

    /**
     * True when the collection views part of a larger backing array; ImmutableList.copyOf copies
     * such views out instead of reusing them.
     */
    abstract boolean isPartial();

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    public ImmutableList asList() {
        throw null;
    }

    Object[] internalArray() {
        throw null;
    }

    @Override
    @Deprecated
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        // A null destination fails here with NullPointerException.
        other.getClass();
        int size = size();
        int otherLength = other.length;
        // Destination too small: when a backing array is exposed, just its live slice is copied in
        // the destination's component type, e.g. a view with start 2 and end 5 yields the three
        // elements 2 to 4; otherwise a new array of exactly size is allocated.
        if (otherLength < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalStart(), internalEnd(), other.getClass());
            }
            other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (otherLength > size) {
            // A longer destination gets null right after the last element, as the Collection
            // contract asks.
            other[size] = null;
        }
        // Fills from slot 0, e.g. size 3 into a length-5 array writes slots 0 to 2, with the null
        // at slot 3 set above.
        copyInto(other, 0);
        return other;
    }

    public abstract UnmodifiableIterator unmodifiableIterator();
}
