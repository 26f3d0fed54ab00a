/*
 * Defines a yes/no test on a function within its class, with two ready-made filters: one accepts
 * every function, the other rejects functions carrying the platform-dependent annotation.
 */
package descriptor.members

import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor

/**
 * Provides logic for determining if a function is visible or not
 */
public interface FunctionVisibilityFilter {
    public fun isFunctionVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    /**
     * Returns true for any pair, ignoring both arguments.
     */
    public object AllowAllFilter : FunctionVisibilityFilter {
        override fun isFunctionVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) =
            true
    }

    /**
     * Looks only at the function's annotations; the class argument is not consulted.
     */
    public object NonPlatformDependentFilter : FunctionVisibilityFilter {
        override fun isFunctionVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) =
            !functionDescriptor.annotations.hasAnnotation(PlatformDependentAnnotation.getAnnotationId())
    }
}
