/*
 * An exception that carries only a message string, adding no fields or behavior.
 */
package com.privomex.courierchat.api.engine

class SendbirdGenericException(message: String) : Exception(message)
