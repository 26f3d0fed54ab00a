/*
 * An ItemValue is either the Empty singleton or a Value that compares by its id. The constructor
 * of Value is protected and id has a private setter, so code outside the class can neither create
 * a Value nor change its id.
 */
package app.basket

sealed class ItemValue {

    object Empty : ItemValue()
    class Value protected constructor() : ItemValue() {
        var id: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false
            return id == other.id
        }

        // Throws when id was never set.
        override fun hashCode(): Int {
            return id!!.hashCode()
        }

        override fun toString(): String {
            return "Value(id=$id)"
        }
    }
}
