/*
 * Read-only, random-access List base in which subclasses supply size() and get(int), and equality,
 * hashing, searching, copying and iteration are all built on those two by walking indices. The
 * index-based mutators throw UnsupportedOperationException. subList returns this list, the shared
 * empty list or a SubList view, and listIterator returns positional iterators that read back
 * through get.
 */
package app.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    public static final int START = 0;

    /**
     * Shared by every empty list: an iterator over zero elements can never move, so one instance
     * can serve all callers.
     */
    private static final ListIteratorBase EMPTY_ITERATOR = new ImmutableListIterator(EmptyImmutableList.EMPTY, START);

    ImmutableList() {
    }

    /**
     * Returns the shared empty list when length is zero, otherwise a list
     * backed by the given array.
     */
    static ImmutableList fromArray(Object[] elements, int length) {
        return (length == 0) ? EmptyImmutableList.EMPTY : new EmptyImmutableList(elements, length);
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    // Writes starting at the given offset of dest and returns the position after the last element.
    @Override
    int copyInto(Object[] dest, int offset) {
        int size = size();
        for (int i = START; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Follows the List contract: same size and pairwise equal elements in order, whatever the
        // other list's class.
        if (object instanceof List) {
            @SuppressWarnings("unchecked") List<Object> lhs = (List<Object>) object;
            int size = size();
            if (size != lhs.size()) {
                return false;
            }
            // RandomAccess lists are compared by index; other lists are walked with iterators,
            // because indexing a linked list in a loop would take quadratic time.
            if (lhs instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!ObjectEquality.equal(get(i), lhs.get(i))) {
                        return false;
                    }
                }
                return true;
            } else {
                Iterator<Object> thisIterator = iterator();
                Iterator<Object> otherIterator = lhs.iterator();
                while (thisIterator.hasNext()) {
                    if (!otherIterator.hasNext() || !ObjectEquality.equal(thisIterator.next(), otherIterator.next())) {
                        return false;
                    }
                }
                // Sizes already matched, so this only catches an iterator that yields more
                // elements than size() reported.
                return !otherIterator.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula so that an equal list of another class hashes the same;
        // for [a, b] it gives 31*(31*1 + a.hashCode()) + b.hashCode().
        int hashCode = 1;
        int size = size();
        for (int i = START; i < size; i++) {
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object object) {
        // A null argument is reported as absent (-1) without scanning; lastIndexOf does the same.
        if (object == null) {
            return -1;
        }
        for (int i = START, size = size(); i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(START);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= START; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(START);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions2.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // Example on size 5: subList(0,5) returns this list, subList(2,2) returns EMPTY, and
        // subList(1,4) returns a SubList of length 3.
        return (length == size()) ? this : (length == 0) ? EmptyImmutableList.EMPTY : new SubList(this, fromIndex, length);
    }

    @Override
    public final ListIteratorBase listIterator(int index) {
        // index may equal size(), which puts the cursor after the last element.
        Preconditions2.checkPositionIndex(index, size(), "index");
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
