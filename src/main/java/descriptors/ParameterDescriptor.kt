/*
 * Annotated parameter with a name, a nullable type and a vararg flag.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.Name

interface ParameterDescriptor : AnnotatedDescriptor {
    fun getType(): KotlinType?

    fun isVararg(): Boolean

    fun getName(): Name
}
