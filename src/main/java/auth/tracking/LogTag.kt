/*
 * Supplies the debug-log tag, IdentifyEventLogger's simple class name.
 */
package auth.tracking

object LogTag {
    val tag = IdentifyEventLogger::class.java.simpleName
}
