/*
 * Holds one process-wide tag, set as "<simpleName> <hashCode>", e.g. "Foo 42".
 */
package app.crashlog

object LogTagHolder {
    @Volatile
    var tag: String = "undefined"
        private set

    fun setTag(simpleName: String, hashCode: Int) {
        tag = "$simpleName $hashCode"
    }
}
