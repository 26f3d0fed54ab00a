package pie.components

import androidx.compose.runtime.Composable

/** What a bottom sheet keeps pinned at its bottom, over the end of its list (its actions). */
class BottomSheetFooter(val content: @Composable () -> Unit)
