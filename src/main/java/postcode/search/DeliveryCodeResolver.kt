/*
 * Resolves to the delivery code and ignores the postcode; a null delivery code becomes an empty
 * string.
 */
package postcode.search

class DeliveryCodeResolver: PostcodeResolver {
    override fun resolve(postcode: String, deliveryCode: String?): String {
        return deliveryCode ?: ""
    }
}
