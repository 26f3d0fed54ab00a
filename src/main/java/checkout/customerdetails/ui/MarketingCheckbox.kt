package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import pie.components.PieCheckbox
import pie.components.RadioButtonLabel

/** The marketing consent checkbox; with no description id the checkbox is shown without text. */
@Composable
fun MarketingCheckbox(
    onToggle: (Boolean) -> Unit,
    marketingDescription: () -> Int?,
) {
    val description = marketingDescription()?.let { stringResource(it) }.orEmpty()
    Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        PieCheckbox(label = RadioButtonLabel.Invisible(description), onCheckedChange = onToggle)
        Text(text = description, style = JetTheme.typography.bodySmall, modifier = Modifier.padding(start = 8.dp))
    }
}
