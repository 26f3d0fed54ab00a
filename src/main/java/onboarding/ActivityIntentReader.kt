/*
 * Provides a helper that returns the Intent an Activity was launched with.
 */
package onboarding

import android.app.Activity
import android.content.Intent

object ActivityIntentReader {

    fun getLaunchIntent(activity: Activity): Intent = activity.intent

}
