/*
 * Shared lambda instances handed out instead of allocating a new function object per call.
 */
package app.util5

private val IDENTITY: (Any?) -> Any? = { it }
private val ALWAYS_TRUE: (Any?) -> Boolean = { true }
private val NULL_RETURN: (Any?) -> Any? = { null }
private val UNIT_ONE: (Any?) -> Unit = {}
private val UNIT_TWO: (Any?, Any?) -> Unit = { _, _ -> }
private val UNIT_THREE: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }

@Suppress("UNCHECKED_CAST")
fun <T> alwaysTrue() : (T) -> Boolean {
    // The lambda never reads its argument, so reinterpreting it for any T changes nothing.
    return ALWAYS_TRUE as (T) -> Boolean
}

fun unitFunction3() : (Any?, Any?, Any?) -> Unit {
    return UNIT_THREE
}
