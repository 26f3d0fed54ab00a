package app.credit

import kotlinx.coroutines.flow.Flow

/**
 * This interface provides and loads a list of various types of content.
 */
internal interface ContentSource {

    /**
     * Loads the list of content.
     */
    fun loadContents(): Flow<List<Content<*>>>
}
