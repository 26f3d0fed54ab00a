/*
 * Array-backed ImmutableList over the first length slots of an array; apart from the shared EMPTY
 * instance these lists are not empty, and ImmutableList.fromArray builds them.
 */
package app.location.internal;

final class EmptyList extends ImmutableList {

    /**
     * Shared zero-length list that fromArray, subList and emptyList return.
     */
    static final ImmutableList EMPTY = new EmptyList(new Object[0], 0);

    final transient Object[] array;
    private final transient int length;

    EmptyList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    final int copyInto(Object[] target, int count) {
        // Appends the elements to target from slot count and returns the next free slot; e.g.
        // count 2 and length 3 fill slots 2 to 4 and return 5.
        System.arraycopy(this.array, 0, target, count, this.length);
        return count + this.length;
    }

    @Override
    final int internalEnd() {
        return this.length;
    }

    @Override
    final int internalStart() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.elementIndex(index, this.length, "index");
        Object obj = this.array[index];
        // A null slot fails here with NullPointerException instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    final boolean isPartial() {
        return false;
    }

    @Override
    final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }

}
