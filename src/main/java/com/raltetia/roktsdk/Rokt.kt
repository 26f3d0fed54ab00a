package com.raltetia.roktsdk

/**
 * With no environment set on the implementation, this reports Stage.
 */
fun Rokt.getEnvironment() = roktImplementation.environment ?: Rokt.Environment.Stage
