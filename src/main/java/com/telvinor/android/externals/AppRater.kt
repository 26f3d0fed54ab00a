/*
 * Decides on each call whether to ask the user to rate the app, using launch counts, the version
 * code and dates kept in a private preferences file. checkAskForReview updates these counters
 * through one editor and passes that editor to showDialog. The dialog buttons then record the
 * user's choice on the same editor. Either button sets a flag that stops later prompts, and a
 * test-mode resource skips every check.
 */
package com.telvinor.android.externals

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.content.res.ResourcesCompat

import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog

/**
 * Holds no state itself; all persisted state lives in the preferences file opened on each call.
 */
object AppRater {
    /**
     * Keys in the preferences file; renaming one loses its stored value.
     */
    private const val PREF_APP_VERSION_CODE = "versioncode"
    private const val PREF_DATE_FIRST_LAUNCHED = "date_firstlaunch"
    private const val PREF_DATE_REMINDER_PRESSED = "date_reminder_pressed"
    private const val PREF_LAUNCH_COUNT = "launch_count"
    private const val PREF_RATE_CLICKED = "rateclicked"
    private const val PREF_DONT_SHOW = "dontshow"

    @Suppress("LongMethod", "NestedBlockDepth")
    fun checkAskForReview(context: Context) {
        val resources = context.resources
        // Mode 0 is MODE_PRIVATE, and the file name is scoped to the package.
        val pref = context.getSharedPreferences(context.packageName + ".apprater", 0)
        val editor = pref.edit()

        // In test mode the dialog shows on every call and nothing is counted here; only a button
        // press writes through the editor.
        if (resources.getInteger(R.integer.test_mode) == 1) {
            showDialog(context, editor)
            return
        }

        // Once the user has pressed either button, nothing is counted or saved again.
        if (!pref.getBoolean(PREF_DONT_SHOW, false)) {
            if (!pref.getBoolean(PREF_RATE_CLICKED, false)) {
                // Get launch count
                var launchCount = pref.getLong(PREF_LAUNCH_COUNT, 0)
                // Get date of first launch
                var dateFirstLaunch = pref.getLong(PREF_DATE_FIRST_LAUNCHED, 0)
                // Get date the reminder was pressed
                var dateReminderPressed = pref.getLong(PREF_DATE_REMINDER_PRESSED, 0)
                // A new version code resets the launch count, so each release must reach the
                // launch threshold again, while the first-launch and reminder dates are kept.
                try {
                    val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    val versionCode = PackageInfoCompat.getLongVersionCode(pInfo).toInt()
                    if (pref.getInt(PREF_APP_VERSION_CODE, 0) != versionCode) {
                        launchCount = 0
                    }
                    editor.putInt(PREF_APP_VERSION_CODE, versionCode)
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package isn't found, the version check is skipped and counting
                    // continues from the stored value.
                    e.printStackTrace()
                }
                // Increment launch counter
                launchCount++
                editor.putLong(PREF_LAUNCH_COUNT, launchCount)
                // Remember the first launch date
                if (dateFirstLaunch == 0L) {
                    // Set only once, so the day wait is always measured from the first counted
                    // launch, across versions.
                    dateFirstLaunch = System.currentTimeMillis()
                    editor.putLong(PREF_DATE_FIRST_LAUNCHED, dateFirstLaunch)
                }
                // Wait at least n days before opening
                if (launchCount >= resources.getInteger(R.integer.launches_until_prompt)) {
                    // Days become milliseconds in Int arithmetic; a resource of 3 gives 3 *
                    // 86,400,000 = 259,200,000 ms after the first launch.
                    val millisecondsUntilPrompt =
                        resources.getInteger(R.integer.days_until_prompt) * 24 * 60 * 60 * 1000
                    if (System.currentTimeMillis() >= dateFirstLaunch + millisecondsUntilPrompt) {
                        // With no reminder date stored, the dialog shows once both the launch and
                        // day thresholds are met; otherwise it also waits days_before_reminding
                        // after that date.
                        if (dateReminderPressed == 0L) {
                            showDialog(context, editor)
                        } else {
                            val millisecondsBeforeReminding =
                                resources.getInteger(R.integer.days_before_reminding) * 24 * 60 * 60 * 1000
                            if (System.currentTimeMillis() >= dateReminderPressed + millisecondsBeforeReminding) {
                                showDialog(context, editor)
                            }
                        }
                    }
                }
                // Applied after showDialog, so the count, version and first date are saved even
                // when the dialog shows; a later button press applies its flag through the same
                // editor.
                editor.apply()
            }
        }
    }

    /**
     * The positive button opens the store page and marks rating as done; the negative button turns
     * prompts off.
     */
    private fun showDialog(context: Context, editor: SharedPreferences.Editor) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(
                TextProvider.get(
                    context,
                    R.string.foodtracker_page,
                    R.string.app_review_section,
                    R.string.app_rate_title
                )
            )
            .setMessage(
                TextProvider.get(
                    context,
                    R.string.foodtracker_page,
                    R.string.app_review_section,
                    R.string.app_rate_message
                )
            )
            .setPositiveButton(
                TextProvider.get(
                    context,
                    R.string.foodtracker_page,
                    R.string.app_review_section,
                    R.string.app_rate_now
                )
            ) { _, _ ->
                TakeawayLog.log("AppRater - Rate button clicked")
                // market_url is a format string whose placeholder receives the package name.
                val marketUrl = String.format(context.getString(R.string.market_url), context.packageName)
                val marketIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(marketUrl)
                )
                // If no app can open the store URI, the failure is only logged, and the rated flag
                // below is still saved.
                try {
                    context.startActivity(marketIntent)
                } catch (e: ActivityNotFoundException) {
                    TakeawayLog.log("AppRater - No activity found to open the store page")
                }
                editor.putBoolean(PREF_RATE_CLICKED, true)
                editor.apply()
            }
            .setNegativeButton(
                TextProvider.get(
                    context,
                    R.string.foodtracker_page,
                    R.string.app_review_section,
                    R.string.app_rate_cancel
                )
            ) { _, _ ->
                TakeawayLog.log("AppRater - Cancel button clicked")
                editor.putBoolean(PREF_DONT_SHOW, true)
                editor.apply()
            }
            .create()
        // The font is set in the show listener because the dialog's buttons exist only once it is
        // shown.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .typeface =
                ResourcesCompat.getFont(
                    context,
                    R.font.jet_sans_regular
                )
        }
        dialog.show()
    }
}
