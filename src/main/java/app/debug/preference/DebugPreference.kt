/*
 * Base for the debug screen entries: construction resolves the string key and looks up the
 * matching Preference, and each subclass attaches click handling or a summary in bind.
 */
package app.debug.preference

import android.content.Context
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

abstract class DebugPreference(preferenceFragmentCompat: PreferenceFragmentCompat, preferenceKey: Int) {
  /**
   * requireContext throws IllegalStateException if the fragment is not attached when this object
   * is built.
   */
  protected val context: Context = preferenceFragmentCompat.requireContext()
  val key: String = context.getString(preferenceKey)
  /**
   * The !! throws if the fragment holds no preference with this key, so the preference XML must be
   * loaded before construction.
   */
  protected val preference: Preference = preferenceFragmentCompat.findPreference(key)!!

  private fun invokeAndConsume(callback: () -> Unit, clicked: Preference): Boolean {
    callback()
    return true
  }

  protected fun createClickListener(callback: () -> Unit): Preference.OnPreferenceClickListener {
    // Every listener built here returns true, which tells the preference framework the click was
    // handled.
    return Preference.OnPreferenceClickListener { preference -> invokeAndConsume(callback, preference) }
  }

  abstract fun bind()
}
