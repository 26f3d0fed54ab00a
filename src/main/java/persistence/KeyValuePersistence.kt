package persistence

import android.content.Context
import common.BaseMap

/** Keeps the values of a [BaseMap] in the private SharedPreferences file [name]. */
class KeyValuePersistence<T : BaseMap>(context: Context, name: String) {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Puts every value stored in the file into [data], over the values it held. */
    fun load(data: T) {
        preferences.all.forEach { (key, value) -> if (value != null) data[key] = value }
    }
}
