/*
 * Shows the stamp menu widget inside a classic Android view. The stamp count, text, content
 * description and click handler are held as Compose state. Content draws the widget inside
 * JetTheme only once all three nullable values are set. Assigning any property afterwards redraws
 * the widget with the new value.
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
import app.tellenia.menu.WeldeTorMenuWidget

/**
 * Thin wrapper around [WeldeTorMenuWidget] that allows for use from XML
 */
public class ComposeWeldeTorMenuWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(
    context,
    attrs,
    defStyle
) {
    /**
     * Null means the count is not yet set; zero is a real count and still lets the widget show.
     */
    public var stampsCount by mutableStateOf<Int?>(null)
    public var text: String? by mutableStateOf(null)
    public var inputContentDescription: String? by mutableStateOf(null)
    public var onClick: () -> Unit by mutableStateOf({})

    @Composable
    @Suppress("LongMethod")
    override fun Content() {
        // The nested let calls need every value to be non-null. With stampsCount = 3, text set and
        // inputContentDescription null, nothing is drawn.
        stampsCount?.let { stampsCount ->
            text?.let { text ->
                inputContentDescription?.let { inputContentDescription ->
                    JetTheme {
                        WeldeTorMenuWidget(
                            stampCount = stampsCount,
                            text = text,
                            contentDescription = inputContentDescription,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}
