/*
 * Hosts a themed Compose checkbox inside a classic Android View so layouts and view code can use
 * it. Writing isChecked or isCheckboxEnabled changes Compose state and recomposes Content with the
 * new values.
 */
package com.renvalio.menu.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import jet.ui.compose.JetCheckbox
import app.elevation.AppTheme

class ComposeCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    var isChecked: Boolean by mutableStateOf(false)
    var isCheckboxEnabled: Boolean by mutableStateOf(true)

    @Composable
    override fun Content() {
        AppTheme {
            // No change callback is passed, so the shown state changes only when the host writes
            // isChecked.
            JetCheckbox(
                checked = isChecked,
                onCheckedChange = null,
                enabled = isCheckboxEnabled
            )
        }
    }
}
