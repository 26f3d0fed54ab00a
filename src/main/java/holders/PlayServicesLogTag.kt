/*
 * Shared log tag, the simple class name of GooglePlayServicesChecker.
 */
package holders

object PlayServicesLogTag {
    val tag: String = GooglePlayServicesChecker::class.java.simpleName
}
