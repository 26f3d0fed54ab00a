/*
 * Element declaring type parameters, where the list and each entry may be null.
 */
package descriptors

interface TypeParameterOwner : Annotated {
    fun getTypeParameters(): List<TypeParameterDescriptor?>?
}
