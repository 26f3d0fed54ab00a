package haptics

import android.view.HapticFeedbackConstants
import android.view.View
import feedback.HapticFeedbackType
import logging.Logger

/**
 * Plays the haptic pulse of [type] on this view; [source] names the caller in the debug log.
 */
fun View.showHapticFeedback(type: HapticFeedbackType, source: String) {
    val constant = when (type) {
        HapticFeedbackType.Soft -> HapticFeedbackConstants.CONFIRM
        HapticFeedbackType.Warning -> HapticFeedbackConstants.REJECT
    }
    Logger.debug("HapticFeedback", source)
    performHapticFeedback(constant)
}
