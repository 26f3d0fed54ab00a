/*
 * View of a contiguous range of a parent ImmutableList that shares its storage: get shifts indexes
 * by offset, and the array hooks report the parent's array with the range moved by the parent's
 * own start. It always reports itself partial, so ImmutableList.copyOf copies it out rather than
 * reusing it.
 */
package app.location.internal;

final class SubList extends ImmutableList {

    final ImmutableList parent;
    final transient int offset;
    final transient int length;

    SubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    final int internalEnd() {
        // E.g. a parent starting at 0 with offset 2 and length 3 gives the slice from 2 up to 5.
        return this.parent.internalStart() + this.offset + this.length;
    }

    @Override
    final int internalStart() {
        return this.parent.internalStart() + this.offset;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against this view's length, not the parent's size.
        IndexChecks.elementIndex(index, this.length, "index");
        return this.parent.get(index + this.offset);
    }

    @Override
    final boolean isPartial() {
        return true;
    }

    @Override
    final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.positionIndexes(fromIndex, toIndex, this.length);
        ImmutableList parent = this.parent;
        int offset = this.offset;
        // Nested ranges are taken straight from the parent, so views do not nest; e.g. subList(1,
        // 2) of a view at offset 2 becomes parent.subList(3, 4).
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

}
