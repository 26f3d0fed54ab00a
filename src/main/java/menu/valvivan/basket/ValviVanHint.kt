package menu.valvivan.basket

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

/**
 * One step of the group-order welcome screens: its illustration on the left, its text beside it.
 */
@Composable
fun ValviVanHint(@DrawableRes imageRes: Int, text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(imageRes), contentDescription = null, modifier = Modifier.size(48.dp))
        Text(text = text, style = JetTheme.typography.bodyMedium, color = JetTheme.colors.contentDefault)
    }
}
