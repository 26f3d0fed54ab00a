/*
 * Maps the two known brands to their id strings; fromBrandId compares them exactly, in declaration
 * order, and returns null for any other value.
 */
package app.order.ui

enum class BrandId(val brandId: String) {
    KFC("a4e1ac51e29345758a5565a8bbcb7c0e"),
    GREGGS("86683951209248ba9717f10129c95b16");

    companion object {
        fun fromBrandId(value: String): BrandId? {
            for (type in values()) {
                if (type.brandId == value) {
                    return type
                }
            }
            return null
        }
    }
}
