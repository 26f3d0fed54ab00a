package app.mapping

import app.request.ImageOptions

interface Mapper<T : Any, V : Any> {
    /**
     * A null result means this mapper does not handle the given data.
     */
    fun map(data: T, options: ImageOptions): V?
}
