/*
 * Shows a fixed explanation of the delivery fee as one padded, full-width column: a tagged title,
 * a subtitle, then two heading-and-message pairs, all read from string resources. It has no state
 * and no callbacks; the only input is the modifier, which the column extends rather than replaces.
 * Body text and headings differ only in typography style, and every text uses the default text
 * colour.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import strings.R

@Composable
fun DeliveryFeeInfoBottomSheet(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The test tag is what UI tests use to find the title node, so renaming it means updating
        // those tests.
        SectionTitleText(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("text_voucher_bottom_sheet_title_tag"),
            text = stringResource(R.string.checkout_dynamic_delivery_fee_info_title)
        )
        // Together with the title's 16dp bottom padding, this gives a 24dp gap above the subtitle,
        // while the later blocks are separated by 8dp.
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.checkout_dynamic_delivery_fee_info_subtitle),
            style = JetTheme.typography.body,
            color = JetTheme.colors.textDefault
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.checkout_dynamic_delivery_fee_info_heading1),
            style = JetTheme.typography.heading,
            color = JetTheme.colors.textDefault
        )

        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.checkout_dynamic_delivery_fee_info_message1),
            style = JetTheme.typography.body,
            color = JetTheme.colors.textDefault
        )

        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.checkout_dynamic_delivery_fee_info_heading2),
            style = JetTheme.typography.heading,
            color = JetTheme.colors.textDefault
        )

        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.checkout_dynamic_delivery_fee_info_message2),
            style = JetTheme.typography.body,
            color = JetTheme.colors.textDefault
        )

        // This spacer sits inside the column's own 16dp padding, leaving 32dp between the last
        // message and the column's bottom edge.
        Spacer(Modifier.height(16.dp))
    }
}
