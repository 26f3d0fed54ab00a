/*
 * Class view returned by findAnnotation and getAnnotations, exposing kind, ClassId, constructors
 * and inline and fun flags.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.ClassId

interface ClassLikeDescriptor : Annotated {
    fun getClassKind(): ClassDescriptor?

    fun isInline(): Boolean

    fun getConstructors(): Collection<DeclarationDescriptor>

    fun getClassId(): ClassId?

    fun isFun(): Boolean
}
