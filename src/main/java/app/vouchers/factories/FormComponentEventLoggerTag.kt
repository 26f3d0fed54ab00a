package app.vouchers.factories

/**
 * Holds the debug-log tag, the simple class name of FormComponentEventLogger.
 */
internal object FormComponentEventLoggerTag {
  val tag: String = FormComponentEventLogger::class.java.simpleName
}
