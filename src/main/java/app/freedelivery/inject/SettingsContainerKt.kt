/*
 * Creates the settings container view model through rememberContainer, keyed on the current
 * context, and logs how long its construction took.
 */
package app.freedelivery.inject

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import compose.remember.rememberContainer
import app.crashlog.logLazily
import app.spans.findActivity
import kotlin.time.measureTimedValue

@Composable
internal fun rememberSettingsContainer(): SettingsContainerViewModel {
    val context = LocalContext.current
    return rememberContainer(context) {
        val (viewModel, initDuration) = measureTimedValue {
            // Each cast throws ClassCastException if the context yields no AppCompatActivity or
            // Application.
            SettingsContainerViewModel(
                activity = context.findActivity() as AppCompatActivity,
                application = context.applicationContext as Application
            )
        }
        // Logged after measuring, so only construction is timed; 42.9 ms reports as 42ms.
        viewModel.logLazily { "SettingsContainer took ${initDuration.inWholeMilliseconds}ms to initialise" }

        viewModel
    }
}
