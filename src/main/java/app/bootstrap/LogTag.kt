/*
 * Shared log tag, the simple class name of DelayingBootstrapper, used by its timing log.
 */
package app.bootstrap

object LogTag {
        val tag = DelayingBootstrapper::class.java.simpleName
}
