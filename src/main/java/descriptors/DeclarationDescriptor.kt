/*
 * Base for named declarations. Unlike NamedDescriptor, it does not extend Annotated.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.Name

interface DeclarationDescriptor {
    fun getName(): Name
}
