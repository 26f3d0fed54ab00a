/*
 * Gives ImmutableList a default subList that returns a view reading through to the source list,
 * without copying it. The view checks its range once against the source size, then maps each index
 * by adding the start offset.
 */
package immutable

import listchecks.IndexChecks

public interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        return ImmutableSubList(this, fromIndex, toIndex)
    }

    private class ImmutableSubList<E>(
        private val source: ImmutableList<E>,
        fromIndex: Int,
        toIndex: Int,
    ) : AbstractList<E>(), ImmutableList<E> {

        init {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
        }

        private val offset: Int = fromIndex
        private val end: Int = toIndex
        override val size: Int = toIndex - fromIndex

        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, size)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // A nested view points at the original source: subList(2, 8) followed by subList(1, 3)
            // reads source indices 3 and 4.
            return ImmutableSubList(source, fromIndex + offset, toIndex + offset)
        }
    }
}
