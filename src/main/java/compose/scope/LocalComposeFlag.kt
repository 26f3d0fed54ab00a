package compose.scope

import androidx.compose.runtime.staticCompositionLocalOf

/** True where a composable is drawn outside a running screen (a preview or a static host); false otherwise. */
val LocalComposeFlag = staticCompositionLocalOf { false }
