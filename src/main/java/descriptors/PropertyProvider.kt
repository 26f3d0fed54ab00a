/*
 * Declaration reporting a property name and a nullable ClassId through getClassIdOf.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

interface PropertyProvider : DeclarationDescriptor {
    fun getPropertyName(): Name

    fun getClassIdOf(): ClassId?
}
