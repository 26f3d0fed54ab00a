package linklogging

import android.util.Log

/**
 * Log of the deep links the app receives.
 */
class LinksLogger {
    fun log(message: String) {
        Log.i("LinksLogger", message)
    }
}
