package common

/** Values kept under string keys, which KeyValuePersistence fills from storage. */
open class BaseMap {
    val values: MutableMap<String, Any> = mutableMapOf()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any) {
        values[key] = value
    }

    /** Gives [key] the count [count] unless it already holds a value. */
    fun initCount(key: String, count: Int) {
        values.getOrPut(key) { count }
    }

    open fun isNotEmpty(): Boolean = values.isNotEmpty()
}
