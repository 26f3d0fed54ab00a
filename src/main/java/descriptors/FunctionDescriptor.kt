/*
 * Function with a suspend flag, nullable return type, possibly null parameters and an optional
 * receiver declaration.
 */
package descriptors

interface FunctionDescriptor : CallableDescriptor, TypeParameterOwner {
    fun isSuspend(): Boolean

    fun getReturnType(): KotlinType?

    fun getFunctionParameters(): List<ParameterDescriptor?>

    fun getFunctionReceiver(): DeclarationDescriptor?
}
