/*
 * Describes the XML body of an additives and allergens response, read from a "pi" root with strict
 * off, so unknown elements are ignored. Both lists are inline, and every field is optional and
 * stays null when absent.
 */
package com.telvinor.android.repositories.additivesallergens

import com.telvinor.android.repositories.shared.request.result.RequestResult

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "pi", strict = false)
class AdditivesAllergensResult: RequestResult() {

    @field:ElementList(name = "additives", required = false, inline = true)
    var additives: ArrayList<Additives>? = null

    @field:ElementList(name = "allergens", required = false, inline = true)
    var allergens: ArrayList<Allergens>? = null

    @field:Element(name = "allergens_verified_by", required = false)
    var allergensVerified: String? = null
}
