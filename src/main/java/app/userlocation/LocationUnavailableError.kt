package app.userlocation

/**
 * Error for when no location could be had: the provider gave none or failed.
 */
object LocationUnavailableError : Throwable()
