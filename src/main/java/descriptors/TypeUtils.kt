/*
 * Returns true only for a NullableType that has an inner type and is not marked nullable; any
 * other input gives false.
 */
package descriptors

fun isNonNullSimpleType(type: KotlinType?): Boolean {
    val logKotlinType = type as? NullableType
    return logKotlinType?.getInnerType() != null && !logKotlinType.isMarkedNullable()
}
