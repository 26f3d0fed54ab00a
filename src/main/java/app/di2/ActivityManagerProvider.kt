/*
 * Looks up the activity manager system service from a given context and casts it.
 */
package app.di2

import android.app.ActivityManager
import android.content.Context

class ActivityManagerProvider {
    fun getActivityManager(context: Context): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
