/*
 * Holds fixed composable lambdas, created once when the object is first used and shared by every
 * use. They are a check icon meant for AnimatedVisibility content, and three TextFilter calls for
 * the same hard-coded filter that differ only in selection and count.
 */
package app.prisafen.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

internal object TextFilterSingletons {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can only serve as AnimatedVisibility
     * content. A null content description makes accessibility services skip the icon.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp).size(16.dp),
            tint = JetTheme.colors.foreground
        )
    }
    val lambda2: @Composable () -> Unit = {
        TextFilter(
            filterName = "Italian",
            filterId = "italian",
            isFilterSelected = false,
            filterCount = 0,
            onFilterSelected = { }
        )
    }
    /**
     * Same unselected filter, but with a count of 123 against lambda2's zero.
     */
    val lambda3: @Composable () -> Unit = {
        TextFilter(
            filterName = "Italian",
            filterId = "italian",
            isFilterSelected = false,
            filterCount = 123,
            onFilterSelected = { }
        )
    }
    /**
     * Selected, and with a null count instead of a number.
     */
    val lambda4: @Composable () -> Unit = {
        TextFilter(
            filterName = "Italian",
            filterId = "italian",
            isFilterSelected = true,
            filterCount = null,
            onFilterSelected = { }
        )
    }
}
