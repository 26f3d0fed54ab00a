/*
 * Hosts the shared TextWithIconAtEnd composable inside a classic Android View, so XML layouts or
 * view code can use it. Each public property except modifier is backed by a Compose MutableState.
 * Assigning the property from outside writes that state. Content reads the state, so Compose
 * recomposes the view with the new values. The view is wrapped in AppTheme.
 */
package com.renvalio.menu.ui.composable

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import components.TextWithIconAtEnd
import icons.IconData
import app.elevation.AppTheme

class ComposeTextWithIconAtEnd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    private val textState: MutableState<String> = mutableStateOf("")
    private val textColorState: MutableState<Int?> = mutableStateOf(null)
    private val textStyleState: MutableState<TextStyle?> = mutableStateOf(null)
    private val iconState: MutableState<IconData?> = mutableStateOf(null)
    /**
     * Starts as a no-op handler so the composable always gets a non-null click callback, even when
     * no caller sets one.
     */
    private val onClickIconState: MutableState<(() -> Unit)> = mutableStateOf(::defaultOnClickIcon)

    /**
     * A plain field rather than state, so assigning it alone does not trigger recomposition; the
     * new value is picked up on the next recomposition caused by another change.
     */
    var modifier: Modifier = Modifier

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    var textColor: Int?
        get() = textColorState.value
        set(value) {
            textColorState.value = value
        }

    var textStyle: TextStyle?
        get() = textStyleState.value
        set(value) {
            textStyleState.value = value
        }

    var icon: IconData?
        get() = iconState.value
        set(value) {
            iconState.value = value
        }

    var onClickIcon: (() -> Unit)
        get() = onClickIconState.value
        set(value) {
            onClickIconState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            // Reading the state-backed properties here subscribes this composition to them, so any
            // later setter call redraws the text or icon.
            TextWithIconAtEnd(text, textColor, textStyle, icon, onClickIcon, modifier = modifier)
        }
    }

    private fun defaultOnClickIcon() {}
}
