/*
 * Converts a non-null T to a V; implementations return null to decline input.
 */
package app.mapping

import coil.request.Options

interface Mapper<T : Any, V : Any> {
    fun map(data: T, options: Options): V?
}
