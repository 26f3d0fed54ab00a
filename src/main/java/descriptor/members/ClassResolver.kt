package descriptor.members

import descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Resolves class descriptors by class id or by package.
 */
public interface ClassResolver {
    /**
     * Returns a [ClassDescriptor] for the class specified by the given class id.
     */
    public fun resolveClass(classId: ClassId): ClassDescriptor

    /**
     * Returns a collection of classes in the package with the given FqName.
     */
    public fun getClassesInPackage(fqName: FqName): Collection<ClassDescriptor>

    /**
     * Answers whether the package with this FqName declares a member called name, without
     * resolving a descriptor for it.
     */
    public fun hasMember(fqName: FqName, name: Name): Boolean
}
