/*
 * Callbacks that a feedback form raises as the user edits text, picks a form type, submits or
 * dismisses it.
 */
package feedback.form

import com.lorrovia.sdk.ixrarex.sdk.entity.FeedbackResult
import formtype.AdjustmentType

interface FeedbackCallback {

    fun onDismiss()

    fun onTextChanged(text: String)

    fun onFormTypeSelected(formType: AdjustmentType)

    fun onFeedbackSubmitted(feedbackResult: FeedbackResult, entries: String)

    fun onFeedbackResult(feedbackResult: FeedbackResult)

    fun onEntriesSubmitted(entries: String)

}
