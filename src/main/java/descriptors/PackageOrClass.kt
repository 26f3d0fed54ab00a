/*
 * Package or class scope that lists classes passing a name filter, its fq name and its
 * sub-packages, so callers can walk it recursively.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface PackageOrClass : AnnotatedDescriptor, Annotated {
    fun getClassesFiltered(nameFilter: (Name) -> Boolean): Collection<ClassDescriptor?>

    fun getFqName(): FqName?

    fun getSubPackages(): Collection<PackageOrClass>
}
