package descriptors

import names.Name

/**
 * Base of every named declaration; getName is its only member.
 */
interface DeclarationDescriptor {
    fun getName(): Name
}
