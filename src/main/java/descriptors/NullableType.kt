/*
 * Wraps an inner type with a flag saying whether it is marked nullable, as isNonNullSimpleType
 * reads.
 */
package descriptors

interface NullableType : KotlinType {
    fun isMarkedNullable(): Boolean

    fun getInnerType(): KotlinType?
}
