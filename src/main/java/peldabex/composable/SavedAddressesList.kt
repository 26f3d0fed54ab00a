/*
 * Builds the saved-address section of a lazy list: savedAddressesList adds a leading spacer item,
 * one SavedAddressItem row per address and, when there are more than three addresses, a toggle
 * that calls back to show more or fewer. Expansion state is not kept here. The caller passes
 * isExpanded and flips it in onShowAllButtonClicked, and this code only trims the list and picks
 * the toggle's label and chevron from that flag. Each row turns a ConsumerAddress into two text
 * lines for the given country code and reports taps through onSavedAddressItemSelected.
 */
package peldabex.composable

import composable.horizontalPaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import config.CountryCode
import app.address3.AddressSearchFields
import app.address3.PostcodeCityStateFormat
import app.elevation.JetTheme
import app.res2.DrawableIds
import resources.StringRes

/**
 * Fixed sample address (id 12L, placeholder name, line and city strings, most fields null)
 * returned by getPreviewAddress.
 */
private val previewAddress = ConsumerAddress(
    12L,
    "name",
    "line1",
    null,
    null,
    null,
    "city",
    "postcode",
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    true,
)

/**
 * One tappable address row. showFullAddress does not change which text is shown, since both lines
 * always appear; it only switches to the filled pin, the highlight tint and emphasised type on the
 * first line.
 */
@Composable
internal fun SavedAddressItem(
    consumerAddress: ConsumerAddress,
    index: Int,
    showFullAddress: Boolean,
    onSavedAddressItemSelected: (ConsumerAddress) -> Unit,
    countryCode: CountryCode,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so taps anywhere in the padded row count. The test tag
    // carries the list index, so the first row is TAG_SAVED_ADDRESS_ITEM_0.
    Row(
        modifier = modifier
            .clickable(enabled = true) {
                onSavedAddressItemSelected(consumerAddress)
            }
            .padding(
                horizontal = JetTheme.spacings.contentHorizontal.size,
                vertical = JetTheme.spacings.itemVertical.size
            )
            .testTag("TAG_SAVED_ADDRESS_ITEM_$index")
            .fillMaxWidth()
    ) {
        val icon = if (showFullAddress) {
            DrawableIds.ic_pie_location_location_pin_filled
        } else {
            DrawableIds.ic_pie_location_location_pin
        }
        val iconDescription = stringResource(StringRes.one_address_autocomplete_saved_address_cd)
        Icon(
            painter = painterResource(id = icon),
            contentDescription = iconDescription,
            modifier = Modifier
                .semantics {
                    // This semantics description matches the localized one passed to Icon.
                    contentDescription = iconDescription
                }
                .size(24.dp),
            tint = if (showFullAddress) {
                JetTheme.colors.contentHighlight
            } else {
                JetTheme.colors.contentDefault
            },
        )

        // The start padding puts the horizontal content gap between the 24dp pin and the text.
        Column(modifier = Modifier.padding(start = JetTheme.spacings.contentHorizontal.size)) {
            // Main line comes from formatFullAddress; the line below it uses subdued colour and
            // small type.
            Text(
                text = formatFullAddress(countryCode, consumerAddress),
                color = JetTheme.colors.contentDefault,
                style = if (showFullAddress) {
                    JetTheme.typography.bodyEmphasised
                } else {
                    JetTheme.typography.body
                },
            )
            Text(
                text = formatLocalAddress(countryCode, consumerAddress),
                color = JetTheme.colors.contentSubdued,
                style = JetTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Toggle shown under the list. isExpanded only picks the label (show less versus show all) and the
 * chevron (up versus down), and the click handler is passed straight through.
 */
@Composable
private fun ShowAllButton(
    isExpanded: Boolean,
    onShowAllButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable(enabled = true, onClick = onShowAllButtonClicked)
            .padding(vertical = JetTheme.spacings.buttonVertical.size)
            .padding(horizontalPaddingValues()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = if (isExpanded) {
                stringResource(StringRes.one_address_autocomplete_show_less)
            } else {
                stringResource(StringRes.one_address_autocomplete_show_all)
            },
            modifier = Modifier.testTag("TAG_SAVED_ADDRESS_SHOW_ALL_BUTTON_TEXT"),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.bodySmall,
        )

        Icon(
            painter = painterResource(
                id = if (isExpanded) {
                    DrawableIds.ic_pie_chevron_chevron_up
                } else {
                    DrawableIds.ic_pie_chevron_chevron_down
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .padding(start = JetTheme.spacings.iconGap.size),
            tint = JetTheme.colors.contentDefault
        )
    }
}

/**
 * Builds AddressSearchFields for the country and address and returns the string from value(),
 * called with it as the receiver.
 */
private fun formatFullAddress(countryCode: CountryCode, consumerAddress: ConsumerAddress): String {
    with(AddressSearchFields(countryCode, consumerAddress)) {
        return value()
    }
}

/**
 * Produces the secondary line from only the address's zipCode and city, wrapped in
 * PostcodeCityStateFormat for the country; no state is passed.
 */
private fun formatLocalAddress(countryCode: CountryCode, consumerAddress: ConsumerAddress): String {
    return when (countryCode) {
        // Australian addresses put the city, state and postcode on the second line (a saved
        // address has no state); all other countries use the country's own order.
        CountryCode.AU -> {
            val address = PostcodeCityStateFormat(
                countryCode = countryCode,
                postcode = consumerAddress.zipCode,
                city = consumerAddress.city,
            )
            with(address) {
                value()
            }
        }

        else -> {
            val address = PostcodeCityStateFormat(
                countryCode = countryCode,
                postcode = consumerAddress.zipCode,
                city = consumerAddress.city,
            )
            with(address) {
                value()
            }
        }
    }
}

fun LazyListScope.savedAddressesList(
    consumerAddresses: List<ConsumerAddress>,
    onSavedAddressItemSelected: (ConsumerAddress) -> Unit,
    highlightFirstAddress: Boolean,
    isExpanded: Boolean,
    onShowAllButtonClicked: () -> Unit,
    countryCode: CountryCode,
    isRecentSearchesEmpty: Boolean = false,
) {
    // Leading empty Box, sized only by its modifier, so the section begins with one extra item
    // before any address.
    item {
        Box(modifier = Modifier.startPadding())
    }

    // Collapsed lists show only the first three addresses
    val clippedConsumerAddresses =
        if (isExpanded || isRecentSearchesEmpty) {
            consumerAddresses
        } else {
            // Trimming applies only when the list is not expanded and recent searches are present;
            // with isRecentSearchesEmpty true, every address shows. take(3) on a shorter list
            // returns all of it, so two addresses stay two.
            consumerAddresses.take(3)
        }

    // The index is the position in the trimmed list, so highlightFirstAddress affects only the
    // first address, whatever isExpanded is.
    itemsIndexed(
        items = clippedConsumerAddresses,
    ) { index, consumerAddress ->
        val showFullAddress = highlightFirstAddress && index == 0
        SavedAddressItem(
            consumerAddress = consumerAddress,
            index = index,
            showFullAddress = showFullAddress,
            onSavedAddressItemSelected = onSavedAddressItemSelected,
            countryCode = countryCode,
        )
    }

    // Checks the full list size, not the trimmed one, so the toggle stays after expanding and can
    // collapse the list again. With five addresses and recent searches present, the collapsed list
    // shows three rows plus show all, and the expanded list shows five rows plus show less. With
    // three or fewer addresses, or with no recent searches, there is no toggle.
    if (consumerAddresses.size > 3 && !isRecentSearchesEmpty) {
        item {
            ShowAllButton(
                isExpanded = isExpanded,
                onShowAllButtonClicked = onShowAllButtonClicked,
                modifier = Modifier
                    .testTag("TAG_SAVED_ADDRESS_SHOW_ALL_BUTTON"),
            )
        }
    }
}

/**
 * Returns the same shared previewAddress instance on each call.
 */
fun getPreviewAddress() = previewAddress
