/*
 * Describes lookups of a class's functions, constructors and nested classifiers. It also includes
 * a stateless singleton that answers every lookup with an empty collection, for places where a
 * class must expose no members.
 */
package descriptor.members

import descriptors.ConstructorDescriptor
import descriptors.ClassDescriptor
import metadata.inline.ClassifierDescriptor
import descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Provides access to declarations of a class.
 */
public interface MemberProvider {
    /**
     * Takes a single name and returns a collection, so several functions in one class may match
     * that name.
     */
    public fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>
    public fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>
    public fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<ClassifierDescriptor>
    /**
     * Returns only names, so callers can list nested classes without obtaining their descriptors.
     */
    public fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Returns emptyList() for every query regardless of the arguments given.
     */
    public object EmptyMemberProvider : MemberProvider {
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> =
            emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> =
            emptyList()

        override fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<ClassifierDescriptor> =
            emptyList()

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> =
            emptyList()
    }
}
