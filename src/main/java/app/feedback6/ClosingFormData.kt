/*
 * Pairs a feedback form type with a FeedbackResult in one value.
 */
package app.feedback6

import app.feedback5.FeedbackType
import com.lorrovia.sdk.ixrarex.sdk.entity.FeedbackResult

data class ClosingFormData
(
    val formType: FeedbackType,
    val feedbackResult: FeedbackResult
)
