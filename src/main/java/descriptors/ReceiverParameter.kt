/*
 * Callable with a nullable type and an extension flag, returned by ClassDescriptor as context
 * receivers.
 */
package descriptors

interface ReceiverParameter : CallableDescriptor {
    fun getType(): KotlinType?

    fun isExtension(): Boolean
}
