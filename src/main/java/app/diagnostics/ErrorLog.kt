/*
 * Carries an optional throwable beside the inherited attribute map, which starts empty.
 */
package app.diagnostics

class ErrorLog(
    val throwable: Throwable?,
) : LogAttributes()
