/*
 * Feedback callback that can also display a screenshot styled with an internal theme.
 */
package app.feedback5

import com.lorrovia.sdk.ixrarex.sdk.UbScreenshot
import com.lorrovia.sdk.ixrarex.sdk.form.model.UbInternalTheme
import feedback.form.FeedbackCallback

interface FeedbackThemeListener : FeedbackCallback {
    fun showThemedScreenshot(theme: UbInternalTheme, screenshot: UbScreenshot)
}
