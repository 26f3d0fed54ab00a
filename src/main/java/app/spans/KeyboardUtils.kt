package app.spans

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
class KeyboardUtils(private val inputMethodManager: InputMethodManager) {

    fun hideVirtualKeyboard(view: View?) {
        view?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    companion object {

        @JvmStatic
        fun hideKeyboard(view: View?) {
            view ?: return
            inputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun showKeyboard(context: Context?) {
            context ?: return
            inputMethodManager(context)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        private fun inputMethodManager(context: Context): InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }
}
