/*
 * Named callable with annotations and visibility flags, linked to the class that isRealOverride
 * checks.
 */
package descriptors

interface CallableDescriptor : AnnotatedDescriptor, DeclarationVisibility, NamedDescriptor {
    fun getCallableClass(): ClassDescriptor
}
