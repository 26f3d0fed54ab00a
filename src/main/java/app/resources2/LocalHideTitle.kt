package app.resources2

import androidx.compose.runtime.compositionLocalOf

/** Whether lists below leave out their title header (false: the title is shown). */
val LocalHideTitle = compositionLocalOf { false }
