package app.credit

import request.DataRequest

internal interface SectionFactory {
    /**
     * Turns a pending request for the content list into a pending request for one section.
     */
    fun buildSection(
        contentPromise: DataRequest<out List<Content<*>>>
    ): DataRequest<Section<*>>
}
