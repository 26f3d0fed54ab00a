/*
 * Holds fixed composable blocks in one object, so each block is built once and the same instance
 * is reused wherever it is referenced. The first block sizes and places an image from the width
 * its box reports. The others call LocationScreen with a fixed boolean, a UiState whose
 * geolocation flag is on or off, and two no-op callbacks. One block wraps another in JetTheme.
 */
package location

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources4.DrawableIds
import onboarding.location2.UiState

internal object LocationScreenSingletons {
    /**
     * Runs inside a BoxWithConstraintsScope, which supplies maxWidth and makes align place the
     * image relative to that box.
     */
    val `lambda$Composable$coroutines$CoroutineScope$emitAction1`: @Composable BoxWithConstraintsScope.() -> Unit = @Composable {
        // The image is only shown once there is at least 56dp of width available
        if (maxWidth >= 56.dp) {
            // For a maxWidth of 120dp, size is 80dp.
            val size = (maxWidth / 1.5f)
            // Takes a tenth of the width left beside the image, so 120dp gives (120 - 80) / 10 =
            // 4dp of bottom padding.
            val bottomPadding = ((maxWidth - size) / 10.0f)
            // A null contentDescription gives the image no accessibility label, and the test tag
            // lets UI tests look the image up.
            Image(painter = painterResource(id = DrawableIds.iconography_jet_looking_glass), contentDescription =
            null, modifier = Modifier.size(size).align(alignment = Alignment.Center).padding(bottom = bottomPadding.coerceAtLeast(0.dp)).testTag("TAG_LOCATION_IMAGE"))
        }
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction2`: @Composable () -> Unit = @Composable {
        // The callbacks do nothing, so this block only renders the screen for this state and
        // reacts to no input.
        LocationScreen(false, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction3`: @Composable () -> Unit = @Composable {
        // Same call as above, but with geolocation turned off in the UiState.
        LocationScreen(false, UiState(isGeolocationEnabled = false), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction4`: @Composable () -> Unit = @Composable {
        LocationScreen(false, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction5`: @Composable () -> Unit = @Composable {
        // Renders the block defined just above inside JetTheme, so LocationScreen draws with that
        // theme around it.
        JetTheme(content = `lambda$Composable$coroutines$CoroutineScope$emitAction4`)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction6`: @Composable () -> Unit = @Composable {
        LocationScreen(false, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction7`: @Composable () -> Unit = @Composable {
        LocationScreen(false, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction8`: @Composable () -> Unit = @Composable {
        LocationScreen(false, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction9`: @Composable () -> Unit = @Composable {
        // Passes true as the first argument, with geolocation on.
        LocationScreen(true, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction10`: @Composable () -> Unit = @Composable {
        // Passes true as the first argument, with geolocation off.
        LocationScreen(true, UiState(isGeolocationEnabled = false), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction11`: @Composable () -> Unit = @Composable {
        LocationScreen(false, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction12`: @Composable () -> Unit = @Composable {
        LocationScreen(true, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction13`: @Composable () -> Unit = @Composable {
        LocationScreen(true, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
    val `lambda$Composable$coroutines$CoroutineScope$emitAction14`: @Composable () -> Unit = @Composable {
        LocationScreen(true, UiState(isGeolocationEnabled = true), {}, {}, Modifier)
    }
}
