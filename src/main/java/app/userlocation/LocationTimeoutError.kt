package app.userlocation

/**
 * Error for when the location provider did not answer in time.
 */
object LocationTimeoutError : Throwable()
