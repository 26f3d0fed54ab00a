/*
 * Turns a Flow of content lists into a Flow that emits sections of any kind.
 */
package app.credit

import kotlinx.coroutines.flow.Flow

internal interface SectionFactory {
    fun buildSection(
        contentPromise: Flow<out List<Content<*>>>
    ): Flow<Section<*>>
}
