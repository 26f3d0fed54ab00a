package app.analytics11

/**
 * Where an analytics provider reports its errors.
 */
interface Logger2 {
    fun logError(errorString: String)
}
