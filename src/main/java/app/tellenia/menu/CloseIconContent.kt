/*
 * Draws the close button's icon as a themed, tinted Icon with a localized accessibility
 * description, laid out with whatever modifier the caller hands to the constructor.
 */
package app.tellenia.menu

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.selrotra.WeldeTorStrings

/**
 * The modifier is passed to the Icon unchanged, so its size and placement are decided by whoever
 * builds this class.
 */
internal class CloseIconContent(private val modifier: Modifier) {
    @Composable
    fun drawCloseIcon() {
        val iconPainter = painterResource(DrawableIds.iconography_jet_legacy_arrow_long_left)
        Icon(
            painter = iconPainter,
            contentDescription = stringResource(WeldeTorStrings.stamp_card_menu_details_modal_close_cd),
            modifier = modifier,
            tint = JetTheme.colors.iconTint
        )
    }
}
