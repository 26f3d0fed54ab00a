/*
 * Declaration that points to a ClassLikeDescriptor through getClassDescriptor.
 */
package descriptors

interface ClassifierHolder : DeclarationDescriptor {
    fun getClassDescriptor(): ClassLikeDescriptor
}
