/*
 * Maps every value to null, whatever argument it is given.
 */
package app.valnoren.ui

private class NullKeyProvider : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
