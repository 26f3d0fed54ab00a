/*
 * Kinds of product and basket interaction, each paired with a camelCase string in value, plus
 * OTHER.
 */
package menu.consumer

enum class ModalType(val value: String) {
    COMPLEX_PRODUCT_MODAL("complexProductModal"),
    SIMPLE_PRODUCT_MODAL("simpleProductModal"),
    QUICK_ADD("quickAdd"),
    REORDER_MODAL("reorderModal"),
    BASKET_STEPPER("basketStepper"),
    BASKET_BIN_BUTTON("basketBinButton"),
    FREE_ITEM_MODAL("freeItemModal"),
    BASKET_SWIPE("basketSwipe"),
    OTHER("")
}
