/*
 * Log tag for constraint tracking, built by WorkManager's Logger with its tag prefix.
 */
package work.constraints

import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
