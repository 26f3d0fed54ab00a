package event

/**
 * A one-shot signal held in a screen's state: peek gives its content the first time and null
 * afterwards, so a state emitted again does not repeat it.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    fun peek(): T? = if (handled) null else content.also { handled = true }
}
