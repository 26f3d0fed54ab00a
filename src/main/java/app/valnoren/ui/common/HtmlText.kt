package app.valnoren.ui.common

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.elevation.JetTheme

/** Parsed HTML shown in a TextView with the given [gravity]; its links are clickable. */
@Composable
fun HtmlText(text: Spanned, modifier: Modifier = Modifier, gravity: Int) {
    val color = JetTheme.colors.contentDefault.toArgb()
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() } },
        update = { view ->
            view.text = text
            view.gravity = gravity
            view.setTextColor(color)
        },
    )
}
