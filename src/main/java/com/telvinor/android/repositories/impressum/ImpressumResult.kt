/*
 * Deserializes the impressum XML with Simple XML, reading an optional col element under an lgl
 * root and ignoring unknown elements.
 */
package com.telvinor.android.repositories.impressum

import com.telvinor.android.domain.impressum.model.ImpressumDomainModel
import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "lgl", strict = false)
class ImpressumResult : RequestResult() {

    @field:Element(name = "col", required = false)
    var colophon: String? = null

    /**
     * Returns null for a missing or blank colophon, otherwise wraps the text.
     */
    fun toImpressum(): ImpressumDomainModel? =
        colophon
            ?.takeIf { it.isNotBlank() }
            ?.let(::ImpressumDomainModel)
}
