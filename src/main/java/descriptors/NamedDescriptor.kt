package descriptors

import names.Name

/**
 * Shares its getName signature with DeclarationDescriptor.
 */
interface NamedDescriptor : Annotated {
    fun getName(): Name
}
