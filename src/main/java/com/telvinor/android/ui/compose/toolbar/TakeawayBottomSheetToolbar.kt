/*
 * Draws the top bar for a bottom sheet: a title styled in the spruce colour with the takeawaySans
 * font at 18sp over a 22sp line height, and a down-arrow navigation button. Tapping the button
 * calls the caller's onClose. The bar's background comes from the Material theme's surface colour.
 * A preview renders the bar with a sample title and a no-op close handler.
 */
package com.telvinor.android.ui.compose.toolbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.telvinor.android.ui.R
import com.telvinor.android.ui.compose.font.takeawaySans

/**
 * The title defaults to an empty string, so callers may pass only onClose.
 */
@Composable
fun TakeawayBottomSheetToolbar(
    title: String = "", onClose: () -> Unit
) {
    // This is read from the theme inside composition, so the bar follows whichever MaterialTheme
    // wraps it.
    val backgroundColor = MaterialTheme.colors.surface
    TopAppBar(
        title = {
            Text(
                text = title, style = TextStyle(
                    color = colorResource(id = R.color.spruce),
                    fontSize = 18.sp,
                    fontFamily = takeawaySans,
                    lineHeight = 22.sp
                )
            )
        }, navigationIcon = {
            IconButton(onClick = { onClose() }) {
                // With a null contentDescription, accessibility services announce no label for
                // this icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down_spruce),
                    contentDescription = null,
                    tint = colorResource(id = R.color.spruce)
                )
            }
        }, backgroundColor = backgroundColor
    )
}

@Preview
@Composable
private fun ToolbarPreview() {
    TakeawayBottomSheetToolbar("Takeaway BottomSheet", onClose = {})
}
