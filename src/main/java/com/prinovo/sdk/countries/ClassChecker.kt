package com.prinovo.sdk.countries

/**
 * Reaches the SDK's optional modules (backend, local inference, barcode reader) by class name, so
 * that each works only when it is on the classpath; every call answers null or false when it isn't.
 */
object ClassChecker {

    @JvmStatic
    fun isClassAvailable(className: String): Boolean = runCatching { Class.forName(className) }.isSuccess

    @JvmStatic
    fun isClassPresent(className: String): Boolean = isClassAvailable(className)

    @JvmStatic
    fun classExists(className: String): Boolean = isClassAvailable(className)

    @JvmStatic
    fun newInstance(className: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? =
        runCatching { Class.forName(className).getConstructor(*parameterTypes).newInstance(*args) }.getOrNull()

    @JvmStatic
    fun createInstance(className: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? =
        newInstance(className, parameterTypes, *args)

    @JvmStatic
    fun getStaticField(className: String, fieldName: String): Any? =
        runCatching { Class.forName(className).getField(fieldName).get(null) }.getOrNull()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> invokeStaticMethod(className: String, methodName: String, parameterTypes: Array<Class<*>>?, args: Array<Any?>): T? =
        runCatching {
            Class.forName(className).getMethod(methodName, *(parameterTypes ?: emptyArray())).invoke(null, *args) as T
        }.getOrNull()
}
