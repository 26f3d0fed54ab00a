package app.consumer.repository

/**
 * The log tag of the consumer repository.
 */
internal object CaloriesInfo {
    fun tag(): String = "ConsumerRepository"
}
