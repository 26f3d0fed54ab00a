/*
 * Callable value with a default flag, a nullable type and a var flag.
 */
package descriptors

interface ValueDescriptor : CallableDescriptor {
    fun getHasDefault(): Boolean

    fun getType(): KotlinType?

    fun isVar(): Boolean
}
