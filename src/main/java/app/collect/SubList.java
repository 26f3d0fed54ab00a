/*
 * Read-only view over a window of another ImmutableList, given as an offset and length into it; no
 * elements are copied. Reads check the index against the view's length and then shift it by the
 * offset.
 */
package app.collect;

final class SubList extends ImmutableList {
    final ImmutableList original;

    final transient int offset;

    final transient int length;

    SubList(ImmutableList original, int fromIndex, int length) {
        this.original = original;
        this.offset = fromIndex;
        this.length = length;
    }

    @Override
    final int getEndIndex() {
        // Offsets add up through the parent: with a parent start of 4, offset 2 and length 3, the
        // start is 6 and the end is 9.
        return original.getStartIndex() + offset + length;
    }

    @Override
    final int getStartIndex() {
        return original.getStartIndex() + offset;
    }

    @Override
    public final Object get(int index) {
        Preconditions2.checkElementIndex(index, length, "index");
        return original.get(index + offset);
    }

    @Override
    final Object[] internalArray() {
        return original.internalArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions2.checkPositionIndexes(fromIndex, toIndex, length);
        // Indexes are shifted onto the parent and sliced there, so a sublist of a sublist is one
        // view over the parent rather than a chain: with offset 2, subList(1,3) becomes
        // original.subList(3,5).
        int rootFrom = this.offset;
        return original.subList(fromIndex + rootFrom, toIndex + rootFrom);
    }

    @Override
    public final int size() {
        return length;
    }
}
