package app.menu

import ph.c_2

/**
 * The fields are var, so changing one after the item is placed in a hash set or map changes its
 * hash and loses it.
 */
data class OfferMenuItem(
        @c_2("id")
        var id: String,

        @c_2("menuItemType")
        var menuItemType: String,

        @c_2("roleType")
        var roleType: String,

        @c_2("discount")
        var discount: Discount?
) {

    companion object

    /**
     * Both fields may be null; nothing here makes one of them required.
     */
    data class Discount(
            @c_2("discountPercentage")
            var discountPercentage: Int?,
            @c_2("discountAmount")
            var discountAmount: Int?
    ) {
        companion object
    }
}
