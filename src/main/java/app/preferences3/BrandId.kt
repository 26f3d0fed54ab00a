/*
 * Brand ids are either the fixed marketing id or an external id prefixed with "ext-".
 */
package app.preferences3

sealed class BrandId(val value: String) {
    override fun toString() = value
    object Marketing : BrandId("marketing")
    data class ExternallyManaged(val brandId: String) : BrandId("ext-$brandId")
}
