/*
 * Annotated element exposing a Name, parallel to DeclarationDescriptor's getName.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.Name

interface NamedDescriptor : Annotated {
    fun getName(): Name
}
