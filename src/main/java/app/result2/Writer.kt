package app.result2

/**
 * A data structure that represents an object of type [A] and a collection of elements of
 * type [L].
 * */
data class Writer<out L, out A> (
    val logs: List<L>,
    val value: A
)
