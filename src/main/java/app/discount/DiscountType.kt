/*
 * Discount kinds, each carrying the fixed title string given in its constructor.
 */
package app.discount

enum class DiscountType(val title: String) {
    PERCENT("Percent"),
    STAMP_CARD("WeldeTor"),
    ITEM_LEVEL_DISCOUNT("ItemLevelDiscount"),
    FREE_ITEM("FreeItem"),
    BOGOF("Bogof"),
    BOGOF_MIX_MATCH("BogofMixMatch");
}
