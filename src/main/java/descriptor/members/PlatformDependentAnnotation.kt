package descriptor.members

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Holds the FqName of the annotation that marks platform-dependent declarations.
 */
public object PlatformDependentAnnotation {
    /**
     * Compared by FqName against function annotations, so renaming it here changes which functions
     * are hidden.
     */
    private val ANNOTATION_ID = FqName("kotlin.internal.PlatformDependent")
    public fun getAnnotationId(): FqName = ANNOTATION_ID
}
