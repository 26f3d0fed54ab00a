/*
 * Shortens a type's toString text to the part after its last dot.
 */
package net.zenbevio.calladapter

import java.lang.reflect.Type

fun typeName(type: Type): String {
    return type.simpleTypeName()
}

private fun Type.simpleTypeName(): String {
    return toString().split(".").last()
}
