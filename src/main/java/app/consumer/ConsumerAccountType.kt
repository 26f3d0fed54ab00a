/*
 * Wraps a raw account-status string in one of four variants, and each variant keeps that text as
 * its raw value.
 */
package app.consumer

sealed class ConsumerAccountType(open val raw: String) {
    data class NewConsumer(override val raw: String): ConsumerAccountType(raw)
    data class ReturnConsumer(override val raw: String): ConsumerAccountType(raw)
    data class Undefined(override val raw: String): ConsumerAccountType(raw)
    data class UnknownMapping(override val raw: String): ConsumerAccountType(raw)
}
