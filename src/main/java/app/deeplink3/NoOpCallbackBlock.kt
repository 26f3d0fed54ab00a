/*
 * Supplies DependencyResolver's default requirement listener, which ignores every type until
 * setRequirementListener replaces it.
 */
package app.deeplink3

import kotlin.reflect.KClass

val noOpCallbackBlock: (KClass<*>) -> Unit = {}
