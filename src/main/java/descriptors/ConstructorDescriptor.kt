/*
 * Callable with type parameters and a nullable list of possibly null value parameters.
 */
package descriptors

interface ConstructorDescriptor : CallableDescriptor, TypeParameterOwner {
    fun getValueParameters(): List<ParameterDescriptor?>?
}
