/*
 * SerpAction recording which side of the delivery/collection toggle is picked; events with the
 * same isDeliverySelected are equal and share the Boolean hash, so true always hashes to 1231.
 */
package app.events2

class DeliveryCollectionToggleSelected(val isDeliverySelected: Boolean) : SerpAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeliveryCollectionToggleSelected) {
            return false
        }
        val that: DeliveryCollectionToggleSelected = other
        return isDeliverySelected == that.isDeliverySelected
    }

    override fun hashCode(): Int {
        var result: Int = isDeliverySelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryCollectionToggleSelected(isDeliverySelected=" + isDeliverySelected + ")"
    }
}
