/*
 * Builds an annotation descriptor whose single argument map is computed once, lazily, through the
 * context's storage manager. A constant argument is converted directly, an array argument is
 * converted as a one-element list, and any other kind yields an empty map.
 */
package annotations2

import resolution.LazyContext
import structure.AnnotationDescriptor
import structure.ArrayAnnotationArgument
import structure.ConstantAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.Name
import constants.ConstantValue
import storage.getValue
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

class LazyAnnotationDescriptor(annotation: AnnotationDescriptor, c: LazyContext) : CaloriesInfo(c, annotation, StandardNames.FqNames.H) {
    override val allValueArguments: Map<Name, ConstantValue<*>> by c.storageManager.createLazyValue {
        when (annotationValue()) {
            is ConstantAnnotationArgument -> {
                ConstantValueFactory.createConstantValue(((annotationValue() as ConstantAnnotationArgument).value))
            }
            is ArrayAnnotationArgument -> {
                // The whole array argument becomes the list's only element, so its own elements
                // are not unpacked here.
                ConstantValueFactory.createConstantValue(listOf(annotationValue()))
            }

            else -> null
        }?.let { mapOf(AdjustmentType.valueName() to it) } ?: emptyMap<Name, ConstantValue<*>>()
    }
}
