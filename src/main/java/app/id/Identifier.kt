package app.id

/**
 * Id class that helps for uniquely identifying an entity.
 * Apart from the actual ID, it can have a string parameter attached.
 */
internal sealed class Identifier {
    /**
     * Both variants expose id; as data classes, WithStringParam equality also compares param, so
     * equal ids with different params differ.
     */
    abstract val id: Int

    data class WithStringParam(override val id: Int, val param: String) : Identifier()

    data class Id(override val id: Int) : Identifier()
}
