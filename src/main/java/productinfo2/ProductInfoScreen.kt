package productinfo2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.contactform.ContactFormLinkEvent
import app.contactform.ContactFormUrlEvent
import app.resources13.R
import app.resources13.StringResourceIds
import displaymodel.ProductInfoDisplay
import displaymodel.ProductInfoItem
import productinfo3.ProductInfoViewModel

/**
 * The product info dialog: the product's names, then its allergens, additives and additional
 * information as the view model loads them, a contact link and, when [isFlagContentEnabled], the
 * content report link to [contentReportUrl]. [onClose] dismisses the dialog.
 */
@Composable
internal fun ProductInfoScreen(
    productName: String,
    itemName: String?,
    restaurantName: String,
    viewModel: ProductInfoViewModel,
    isFlagContentEnabled: Boolean,
    contentReportUrl: String,
    onClose: () -> Unit,
) {
    val state by viewModel.productInfoState.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(StringResourceIds.allergy_dialog_close)) }
        Text(stringResource(StringResourceIds.product_info_title), style = MaterialTheme.typography.labelLarge)
        Text(productName, style = MaterialTheme.typography.titleLarge)
        itemName?.let { Text(it) }
        Text(restaurantName, style = MaterialTheme.typography.bodySmall)
        when (val display = state) {
            ProductInfoDisplay.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            ProductInfoDisplay.Error -> Text(stringResource(StringResourceIds.connection_error_dialog_body))
            is ProductInfoDisplay.Loaded -> display.items.forEach { ProductInfoEntry(it, context) }
        }
        TextButton(onClick = { viewModel.handleEvent(ContactFormLinkEvent) }) {
            Text(stringResource(R.string.product_info_contact_us))
        }
        if (isFlagContentEnabled) {
            TextButton(onClick = { viewModel.handleEvent(ContactFormUrlEvent(contentReportUrl)) }) {
                Text(stringResource(StringResourceIds.report_illegal_content))
            }
        }
    }
}

@Composable
private fun ProductInfoEntry(item: ProductInfoItem, context: Context) {
    Column(Modifier.padding(vertical = 8.dp)) {
        when (item) {
            is ProductInfoItem.Allergens -> {
                Text(item.section.resolveTitle(context), style = MaterialTheme.typography.titleMedium)
                item.section.buildItems(context).forEach { entry ->
                    Row {
                        Icon(painterResource(entry.icon), contentDescription = null)
                        Text(entry.text, Modifier.padding(start = 8.dp))
                    }
                }
            }
            is ProductInfoItem.Additives -> {
                Text(item.section.resolveTitle(context), style = MaterialTheme.typography.titleMedium)
                item.section.buildItems(context).forEach { group ->
                    Text(group.type)
                    group.warnings.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
            is ProductInfoItem.Placeholder -> {
                Text(item.section.resolveTitle(context), style = MaterialTheme.typography.titleMedium)
                Text(item.section.resolveText(context))
            }
        }
    }
}
