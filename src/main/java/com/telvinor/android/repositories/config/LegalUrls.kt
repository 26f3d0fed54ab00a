package com.telvinor.android.repositories.config

import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementMap
import org.simpleframework.xml.Root

/**
 * The legal pages of a country and language (terms, privacy ...): each "url" entry's "type"
 * attribute names the page and its text is the address.
 */
@Root(name = "av", strict = false)
class LegalUrls : RequestResult() {
    @field:ElementMap(entry = "url", key = "type", attribute = true, inline = true, required = false)
    var urls: HashMap<String, String> = HashMap()

    fun getUrlByLegalType(type: LegalInfoType): String? = urls[type.type.toString()]
}
