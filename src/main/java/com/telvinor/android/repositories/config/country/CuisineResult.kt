package com.telvinor.android.repositories.config.country

import com.telvinor.android.domain.language.LocalizedTranslations
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A cuisine category ("ct") of the config reply with its sub-cuisines ("sc" of "st"), each with
 * its id ("ci"), translated names ("tr") and image ("im").
 */
@Root(name = "ct", strict = false)
class CuisineResult {
    @field:Element(name = "ci", required = false)
    var id: Int = 0

    @field:Element(name = "tr", required = false)
    var nameByIsoCode: LocalizedTranslations = LocalizedTranslations()

    @field:Element(name = "im", required = false)
    var image: String? = null

    @field:ElementList(name = "sc", entry = "st", required = false)
    var subCuisines: List<CuisineResult>? = null
}
