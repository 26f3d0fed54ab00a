/*
 * Kotlin type that maps to a types.Type through getType.
 */
package descriptors

import types.Type

interface TypeProvider : KotlinType {
    fun getType(): Type
}
