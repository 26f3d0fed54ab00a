package utils

/**
 * Makes a key unique to one registration by appending the current time to a view name; the view
 * name stays a substring of the key, so lookups by plain view name still find it.
 */
object TimeStamper {
    fun stamp(viewName: String): String = "$viewName-${System.nanoTime()}"
}
