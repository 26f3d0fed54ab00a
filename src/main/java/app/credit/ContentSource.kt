package app.credit

import request.DataRequest

/**
 * This interface provides and loads a list of various types of content.
 */
internal interface ContentSource {

    /**
     * Loads the list of content.
     */
    fun loadContents(): DataRequest<List<Content<*>>>
}
