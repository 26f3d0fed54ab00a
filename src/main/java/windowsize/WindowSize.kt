package windowsize

import android.app.Activity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.ui.compose.WindowSizeClass

/** The activity window's width class, recomputed when the window size changes. */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun rememberWindowSizeClass(activity: Activity = LocalContext.current as Activity): WindowSizeClass =
    when (calculateWindowSizeClass(activity).widthSizeClass) {
        WindowWidthSizeClass.Compact -> WindowSizeClass.Compact
        WindowWidthSizeClass.Medium -> WindowSizeClass.Medium
        else -> WindowSizeClass.Expanded
    }
