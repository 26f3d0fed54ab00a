/*
 * Supplies the list size, start position and a get lookup through the list to
 * AbstractIndexedIterator.
 */
package app.location.internal;

final class IndexedListIterator extends AbstractIndexedIterator {

    private final ImmutableList list;

    IndexedListIterator(ImmutableList list, int start) {
        super(list.size(), start);
        this.list = list;
    }

    @Override
    protected final Object get(int index) {
        return this.list.get(index);
    }

}
