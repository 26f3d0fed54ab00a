package basket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.elevation.JetSpacings
import app.elevation.JetTheme
import menuresources.R
import ui.compose.JetText as Text

/**
 * The small order fee's explanation, with the fee's amount [text]; the button calls [onClose].
 */
@Composable
fun SmallOrderFeeInfoContent(text: String, modifier: Modifier = Modifier, onClose: () -> Unit) {
    Column(modifier = modifier.padding(horizontal = JetSpacings.large.toDp())) {
        Text(
            modifier = Modifier.padding(top = JetSpacings.xLarge.toDp(), bottom = JetSpacings.large.toDp()),
            text = stringResource(R.string.basket_screen_small_order_fee_title),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.title,
        )
        Text(
            text = stringResource(R.string.basket_screen_small_order_fee_body, text),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.body,
        )
        Button(
            onClick = onClose,
            modifier = Modifier.fillMaxWidth().padding(vertical = JetSpacings.large.toDp())
        ) {
            Text(text = stringResource(R.string.basket_screen_small_order_fee_close))
        }
    }
}
