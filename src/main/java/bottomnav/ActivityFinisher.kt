/*
 * Finishes the activity that findActivity resolves from a given Context, exposed as an injectable
 * class.
 */
package bottomnav

import android.content.Context
import app.spans.findActivity
import javax.inject.Inject

internal class ActivityFinisher @Inject constructor() {

    fun finishActivity(context: Context) {
        context.findActivity().finish()
    }
}
