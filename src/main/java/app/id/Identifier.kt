package app.id

/**
 * Id class that helps for uniquely identifying an entity.
 * Apart from the actual ID, it can have a string parameter attached.
 */
sealed class Identifier {
    /**
     * Both variants expose resId; as data classes, ParamIdentifier equality also compares arg, so
     * equal ids with different args differ.
     */
    abstract val resId: Int

    data class ParamIdentifier(override val resId: Int, val arg: String) : Identifier()

    data class IntIdentifier(override val resId: Int) : Identifier()
}
