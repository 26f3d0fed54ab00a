/*
 * Text, colors, the visibility flag and the auto-dismiss delay in milliseconds; null colors fall
 * back to theme attributes.
 */
package ui.bottomsheet

internal data class BottomSheetState(val messageText: String = "", val actionText: String = "", val duration: Long = 5000L, val showBottomSheet: Boolean = false, val backgroundColor: Int? = null, val messageTextColor: Int? = null, val actionTextColor: Int? = null)
