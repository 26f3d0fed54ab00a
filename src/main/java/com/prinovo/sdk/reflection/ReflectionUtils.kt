package com.prinovo.sdk.reflection

import com.prinovo.sdk.countries.ClassChecker

/** Builds a feature's manager or presenter by class name (the features are optional modules). */
object ReflectionUtils {

    @JvmStatic
    fun newInstance(className: String, parameterTypes: Array<Class<*>>): Any? =
        ClassChecker.newInstance(className, parameterTypes)

    @JvmStatic
    fun newInstanceWithArgs(className: String, parameterTypes: Array<Class<*>>, args: Array<Any>): Any? =
        ClassChecker.newInstance(className, parameterTypes, *args)
}
