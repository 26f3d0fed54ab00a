/*
 * Pairs a class with its Java Type and optional Kotlin type.
 */
package app.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

internal data class TypeInfo(val type: KClass<*>, val reifiedType: Type, val kotlinType: KType?)
