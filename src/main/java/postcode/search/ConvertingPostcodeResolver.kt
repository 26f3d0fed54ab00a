/*
 * Resolves the search string by extracting the outcode from the postcode through PostcodeConverter
 * and ignores the delivery code.
 */
package postcode.search

import app.util3.PostcodeConverter

class ConvertingPostcodeResolver(private val postcodeConverter: PostcodeConverter) : PostcodeResolver {

    override fun resolve(postcode: String, deliveryCode: String?): String {
        return postcodeConverter.extractOutcode(postcode)
    }


}
