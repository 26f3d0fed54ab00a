/*
 * Declaration that exposes a nullable receiver type.
 */
package descriptors

interface ReceiverDescriptor : DeclarationDescriptor {
    fun getReceiverType(): KotlinType?
}
