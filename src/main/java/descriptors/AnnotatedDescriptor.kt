/*
 * Adds annotation lookup by FqName (non-null result), the full annotation list and a deprecation
 * flag.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName

interface AnnotatedDescriptor : Annotated {
    fun findAnnotation(fqName: FqName): ClassLikeDescriptor

    fun getAnnotations(): Collection<ClassLikeDescriptor>

    fun isDeprecated(): Boolean
}
