/*
 * Reflection helpers for converting a KType to a Java Type, checking instances against a KClass
 * and building TypeInfo.
 */
package app.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType

@OptIn(ExperimentalStdlibApi::class)
internal val KType.platformType get() = javaType

@Suppress("NOTHING_TO_INLINE")
internal inline infix fun Any.isInstanceOf(type: KClass<*>) = type.java.isInstance(this)

/**
 * Takes the Type first but stores it second.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun typeInfoOf(reifiedType: Type, kClass: KClass<*>, kType: KType?) =
    TypeInfo(kClass, reifiedType, kType)
