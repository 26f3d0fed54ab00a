/*
 * Exposes boolean preferences backed by the app's private, package-named shared preferences file.
 */
package app.preferences2

import android.content.Context

private var appContext: Context? = null

val preferences: BooleanPreferences
    get() {
        // Throws if setContext has not supplied a non-null context beforehand.
        val context = appContext!!
        val store = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)!!
        return SharedPreferencesStore(delegate = store)
    }

fun setContext(context: Context?) {
    appContext = context
}
