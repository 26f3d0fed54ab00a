/*
 * Named declaration that holds an ordered list of member declarations.
 */
package descriptors

interface ContainerDescriptor : DeclarationDescriptor {
    fun getMembers(): List<DeclarationDescriptor>
}
