/*
 * Contract for any component that can supply the feedback dialog as a fragment.
 */
package app.feedback5

import androidx.fragment.app.DialogFragment

interface FeedbackDialogProvider {
    fun createDialogFragment(): DialogFragment
}
