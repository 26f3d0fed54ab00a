/*
 * Defines a read-only list whose subList gives a view over the source rather than a copy. SubList
 * keeps the source and an offset range, so nested subList calls stay on the same source.
 */
package qy0

public interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> = SubList(this, fromIndex, toIndex)

    // 源列表 [fromIndex, toIndex) 区间的视图
    private class SubList<E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        init {
            uy0.c(fromIndex, toIndex, source.size)
        }

        override val size = toIndex - fromIndex

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            uy0.c(fromIndex, toIndex, size)
            // Offsets add up: subList(2, 5) on a view starting at 3 reads source indexes 5 to 7.
            return SubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }

        override fun get(index: Int): E {
            uy0.a(index, size)
            return source[fromIndex + index]
        }
    }
}
