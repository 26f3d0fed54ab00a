package descriptors

import names.ClassId
import names.Name

interface PropertyProvider : DeclarationDescriptor {
    fun getPropertyName(): Name

    /**
     * The ClassId may be null, while the property name never is.
     */
    fun getClassIdOf(): ClassId?
}
