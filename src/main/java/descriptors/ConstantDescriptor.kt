/*
 * Named declaration carrying an untyped, possibly null constant value.
 */
package descriptors

interface ConstantDescriptor : DeclarationDescriptor {
    fun getValue(): Any?
}
