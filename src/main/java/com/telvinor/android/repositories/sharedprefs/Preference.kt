package com.telvinor.android.repositories.sharedprefs

import android.content.SharedPreferences

/**
 * Encapsulates a single preference to allow simple access/storage.
 *
 * Example:
 *
 *     val name: Preference<String> = Preference(prefs, "username", "john")
 *
 *     // assign new value to the preference
 *     name.save("jack")
 *     name.saveWithConfirm("jack")
 *
 *     // use the value
 *     val str = name.get()
 *
 *     // or use the overload to write to a transactional map
 *     name.set("jack", transaction)
 *
 */
open class Preference<T>(val prefs: SharedPreferences, val key: String, val default: T) {

    /**
     * Volatile so a value cached on one thread is seen by get() on another without locking; reads
     * and writes are still not atomic together.
     */
    @Volatile
    private var cache: T? = null

    /**
     * Get the value of this preference or `default` if not set.
     *
     * @param or the value to return if this preference is unset
     * @return the value if it is set, the value of `or` if not
     */
    @JvmOverloads
    operator fun get(or: T = default): T = cache ?: when (or) {
        is String  -> prefs.getString(key, or) as T
        is Int     -> prefs.getInt(key, or) as T
        is Boolean -> prefs.getBoolean(key, or) as T
        is Float   -> prefs.getFloat(key, or) as T
        is Long    -> prefs.getLong(key, or) as T
        else       -> throw RuntimeException("Incompatible preference type for: $or")
    }.also { cache = it }

    /** Gets the value or `null` if not set. */
    fun getOrNull(): T? = if (exists()) get() else null

    /**
     * Write to a transactional map with this preference's value.
     * A `null` value removes the key.
     *
     * @param value
     * @param transaction
     *
     * @return transaction
     */
    operator fun set(value: T?, transaction: SharedPreferences.Editor): SharedPreferences.Editor {
        // Skips the write when the value already matches, so set() never touches the editor for an
        // unchanged value; the get() here also fills the cache as a side effect.
        if (get() == value) return transaction
        // The cache is updated before the editor is applied or committed, so get() returns the new
        // value even if the write later fails.
        cache = value
        if (value == null) {
            transaction.remove(key)
            return transaction
        }
        return when (value) {
            is String  -> transaction.putString(key, value)
            is Int     -> transaction.putInt(key, value)
            is Boolean -> transaction.putBoolean(key, value)
            is Float   -> transaction.putFloat(key, value)
            is Long    -> transaction.putLong(key, value)
            else       -> throw RuntimeException("Incompatible preference type for: $value")
        }
    }

    /**
     * Save the given value asynchronously to `SharedPreferences`.
     *
     * @param value
     */
    fun save(value: T?) {
        set(value ?: default, prefs.edit()).apply()
    }

    /**
     * Save the given value synchronously to `SharedPreferences`.
     *
     * @param value
     * @return `true` if the save was successful, `false` otherwise
     */
    fun saveWithConfirm(value: T?): Boolean {
        // Passing null stores the default rather than removing the key, so exists() stays true
        // afterwards.
        return set(value ?: default, prefs.edit()).commit()
    }

    /** Removes the value from `SharedPreferences` */
    fun delete() {
        // The cache is cleared first so the next get() reads the file, which already lacks the key
        // once remove(key) is recorded by the editor.
        cache = null
        prefs.edit().run {
            remove(key)
            apply()
        }
    }

    /** @return true if the key is already saved */
    fun exists() = prefs.contains(key)

    /**
     * Returns this so a caller can chain, e.g. clearCache().get() to reread the stored value.
     */
    fun clearCache(): Preference<T> {
        cache = null
        return this@Preference
    }
}
