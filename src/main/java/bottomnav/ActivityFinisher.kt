package bottomnav

import android.content.Context
import app.spans.findActivity

/**
 * Wraps finishing the activity behind a class so callers can replace it in tests.
 */
internal class ActivityFinisher {

    fun finishActivity(context: Context) {
        context.findActivity().finish()
    }
}
