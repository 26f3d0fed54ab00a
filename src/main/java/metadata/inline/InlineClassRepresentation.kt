/*
 * Describes an inline class by its single underlying property name and type. underlyingPairs
 * builds a new one-element list on each read, and containsName matches only that name.
 */
package metadata.inline

import kotlin.reflect.jvm.internal.impl.name.Name
import typesystem.InlineType

class InlineClassRepresentation<Type : InlineType>(
    val underlyingPropertyName: Name,
    val underlyingType: Type
) : InlineClassRepresentationBase<Type>() {

    override val underlyingPairs: List<Pair<Name, Type>>
        get() = listOf(underlyingPropertyName to underlyingType)

    override fun containsName(name: Name): Boolean = underlyingPropertyName == name

    override fun toString(): String =
        "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
