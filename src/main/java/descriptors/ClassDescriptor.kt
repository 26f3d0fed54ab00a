/*
 * Read-only view of a class: its functions, properties, constructors, nested class names,
 * companion and context receivers, its direct and full supertypes, and modifier flags. Source
 * kind, fq name and companion are nullable.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassDescriptor : ClassifierDescriptor, DeclarationVisibility, TypeParameterOwner {
    fun getNestedClassNames(): Collection<Name>

    fun getFunctions(): Collection<FunctionDescriptor>

    fun getSupertypes(): Collection<ClassType>

    /**
     * isRealOverride in DescriptorPredicates branches on this flag before any other check.
     */
    fun isData(): Boolean

    fun getSourceKind(): SourceKind?

    fun getFqName(): FqName?

    fun getConstructors(): Collection<ConstructorDescriptor>

    fun getCompanionObject(): ClassDescriptor?

    fun getContextReceivers(): Collection<ReceiverParameter>

    fun getAllSupertypes(): Collection<ClassType>

    fun isInner(): Boolean

    fun isValue(): Boolean

    fun isFunInterface(): Boolean

    fun isExternal(): Boolean

    fun getProperties(): Collection<ValueDescriptor>

    fun isSealed(): Boolean
}
