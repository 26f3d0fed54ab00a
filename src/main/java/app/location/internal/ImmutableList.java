/*
 * Immutable random-access list built on ImmutableCollection. Static factories wrap arrays and
 * collections in array-backed EmptyList instances and reuse the shared empty instance for size
 * zero; subList returns SubList views over the parent, and copyOf turns such partial views back
 * into standalone lists. indexOf, equals, hashCode and copyInto are written only against size and
 * get, so subclasses need supply just those and the array hooks.
 */
package app.location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * Shared iterator over EmptyList.EMPTY that listIterator returns for any empty list.
     */
    private static final UnmodifiableListIterator EMPTY_ITERATOR = new IndexedListIterator(EmptyList.EMPTY, 0);

    ImmutableList() {
    }

    /**
     * Stores the array reference as given, without copying; size zero yields the shared empty list
     * instead.
     */
    static ImmutableList fromArray(Object[] contents, int size) {
        if (size == 0) {
            return EmptyList.EMPTY;
        }
        return new EmptyList(contents, size);
    }

    public static ImmutableList copyOf(Collection collection) {
        // Immutable inputs are reused through asList; a partial view such as a SubList is first
        // flattened into its own array by toArray.
        if (collection instanceof ImmutableCollection) {
            ImmutableList list = ((ImmutableCollection) collection).asList();
            if (list.isPartial()) {
                Object[] array = list.toArray();
                list = fromArray(array, array.length);
            }
            return list;
        }
        // Other collections are snapshotted with toArray and scanned for nulls, e.g. [a, null]
        // throws NullPointerException with message "at index 1".
        Object[] array = collection.toArray();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return fromArray(array, length);
    }

    public static ImmutableList emptyList() {
        return EmptyList.EMPTY;
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    int copyInto(Object[] dst, int dstOff) {
        // Reads each element through get, so it works for any subclass; returns the next free slot
        // in dst.
        int listSize = size();
        for (int i = 0; i < listSize; i++) {
            dst[dstOff + i] = get(i);
        }
        return dstOff + listSize;
    }

    @Override
    public final boolean contains(Object object) {
        // indexOf answers -1 for null, so contains(null) is false.
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List other = (List) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // RandomAccess lists are compared index by index; others by walking both iterators and
        // then checking the other has no elements left.
        if (other instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Equality.equal(get(i), other.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it1 = iterator();
        Iterator it2 = other.iterator();
        while (it1.hasNext()) {
            if (!it2.hasNext() || !Equality.equal(it1.next(), it2.next())) {
                return false;
            }
        }
        if (!it2.hasNext()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        for (int i = 0; i < size(); i++) {
            // Same formula as List.hashCode, h = 31 * h + element hash; the double complement
            // leaves the value unchanged. E.g. [1, 2] gives 31 * (31 + 1) + 2 = 994.
            hashCode = ~(~((hashCode * 31) + get(i).hashCode()));
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object object) {
        // A null argument returns -1 at once without scanning.
        if (object == null) {
            return -1;
        }
        int listSize = size();
        for (int i = 0; i < listSize; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        // Going through listIterator makes the iterator unmodifiable and bounds-checked.
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final ImmutableList asList() {
        return this;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.positionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The whole range returns this list and an empty range the shared empty list; e.g.
        // subList(1, 4) on a list of 6 gives a SubList with offset 1 and length 3.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return EmptyList.EMPTY;
        }
        return new SubList(this, fromIndex, length);
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final UnmodifiableListIterator listIterator(int start) {
        IndexChecks.positionIndex(start, size(), "index");
        // Empty lists share EMPTY_ITERATOR; others get a fresh IndexedListIterator positioned at
        // start.
        return isEmpty() ? EMPTY_ITERATOR : new IndexedListIterator(this, start);
    }

}
