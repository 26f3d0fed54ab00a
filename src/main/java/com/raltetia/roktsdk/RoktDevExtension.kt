/*
 * Extension accessors for the environment held by roktImplementation. Reading falls back to Stage
 * when no environment is set.
 */
package com.raltetia.roktsdk

import com.raltetia.roktsdk.RoktLegacy.Environment

fun RoktLegacy.getEnvironment(): Environment =
    roktImplementation.environment ?: Environment.Stage

fun RoktLegacy.setEnvironment(environment: Environment) {
    roktImplementation.environment = environment
}
