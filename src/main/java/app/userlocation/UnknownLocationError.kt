/*
 * Stateless singleton Throwable, so every throw reuses one instance and its stack trace.
 */
package app.userlocation

object UnknownLocationError : Throwable()
