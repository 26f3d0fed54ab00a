/*
 * Extends BaseView with calls to apply theme images for a mood amount and to set accessibility
 * labels given as an Int.
 */
package app.feedback.view

import com.lorrovia.sdk.ixrarex.sdk.form.model.MoodAmount
import com.lorrovia.sdk.ixrarex.sdk.form.model.ThemeImages
import ui.BaseView

interface ThemedFeedbackView : BaseView {
    fun applyTheme(themeImages: ThemeImages, moodAmount: MoodAmount)
    fun setAccessibilityLabels(accessibilityLabels: Int)
}
