/*
 * Single callback contract through which failures are reported.
 */
package app.listing2

interface ErrorHandler {

    fun onError(throwable: Throwable)
}
