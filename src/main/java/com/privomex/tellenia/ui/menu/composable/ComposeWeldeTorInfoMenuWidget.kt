/*
 * Shows the info menu widget inside a classic Android view. Callers set title, linkText and
 * onClick as Compose state, and Content redraws from their current values. Nothing is drawn until
 * both strings are non-null.
 */
package com.privomex.tellenia.ui.menu.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.elevation.JetTheme
import app.tellenia.menu.WeldeTorInfoMenuWidget

/**
 * Thin wrapper around [WeldeTorInfoMenuWidget] that allows for use from XML
 */
public class ComposeWeldeTorInfoMenuWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(
    context,
    attrs,
    defStyle
) {
    /**
     * Backed by mutableStateOf, so assigning from view code triggers recomposition; null hides the
     * widget.
     */
    public var title: String? by mutableStateOf(null)
    public var linkText: String? by mutableStateOf(null)
    /**
     * Defaults to a no-op lambda, so a click before a handler is set does nothing.
     */
    public var onClick: () -> Unit by mutableStateOf({})

    @Composable
    @Suppress("LongMethod")
    override fun Content() {
        // If either title or linkText is null, Content emits nothing and the view stays empty.
        title?.let { title ->
            linkText?.let { linkText ->
                JetTheme {
                    WeldeTorInfoMenuWidget(
                        title = title,
                        linkText = linkText,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
