/*
 * Holds two bottom sheet actions: current and next.
 */
package app.group.state

data class BottomSheetState(val current: BottomSheetAction, val next: BottomSheetAction)
