/*
 * Positional list iterator that leaves all cursor logic to IndexedIterator, fixes the list's size
 * at construction, and reads each element through the list's get.
 */
package app.collect;

@SuppressWarnings("unchecked")
final class ImmutableListIterator extends IndexedIterator {
    private final ImmutableList list;

    ImmutableListIterator(ImmutableList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    protected final Object elementAt(int index) {
        return list.get(index);
    }
}
