/*
 * Returns the postcode unless it is empty, then falls back to the delivery code, then to an empty
 * string.
 */
package postcode.search

class PostcodeFallbackResolver: PostcodeResolver {
    override fun resolve(postcode: String, deliveryCode: String?): String {
        return postcode.ifEmpty { deliveryCode ?: "" }
    }
}
