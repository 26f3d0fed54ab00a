/*
 * Holds the debug-log tag, the simple class name of FormEventLogger.
 */
package app.vouchers.factories

internal object FormEventLoggerTag {
  val tag: String = FormEventLogger::class.java.simpleName
}
