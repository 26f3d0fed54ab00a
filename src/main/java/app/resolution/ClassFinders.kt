/*
 * Returns the ClassFinder registered under the StdlibClassFinder capability key, or
 * DefaultClassFinder when getCapability returns null.
 */
package app.resolution

import metadata.inline.DisplayServiceInfoMapper
import metadata.inline.ProductId

object ClassFinders {
    private val STDLIB_CLASS_FINDER_KEY = ProductId<ClassFinder>("StdlibClassFinder")

    fun DisplayServiceInfoMapper.resolveClassFinder(): ClassFinder {
        return getCapability(STDLIB_CLASS_FINDER_KEY) ?: DefaultClassFinder
    }
}
