package app.userlocation

/**
 * Error for when a good location was required and the fix was too old or too inaccurate.
 */
object LocationNotGoodEnoughError : Throwable()
