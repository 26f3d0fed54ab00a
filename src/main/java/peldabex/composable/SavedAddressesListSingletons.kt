package peldabex.composable

import composable.horizontalPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import config.CountryCode
import resources.StringRes
import app.elevation.JetTheme

/**
 * Holds fixed composable lambdas so each one is created once and reused, rather than rebuilt as a
 * new lambda on every recomposition.
 */
internal object SavedAddressesListSingletons {
    val savedAddressesHeaderItem: @Composable LazyItemScope.() -> Unit = {
        val savedAddresses = stringResource(StringRes.one_address_autocomplete_saved_addresses_list_header)
        ListHeader(
            text = savedAddresses,
            modifier = Modifier
                .padding(horizontalPaddingValues())
                .padding(
                    bottom = JetTheme.spacing.extraLarge.size,
                    top = JetTheme.spacing.small.size
                )
                .testTag("TAG_SAVED_ADDRESS_HEADER")
        )
    }
    /**
     * Renders the preview address as the first row (index 0, highlighted) with a no-op selection
     * handler and an AU country code.
     */
    val savedAddressesSectionItem: @Composable () -> Unit = {
        SavedAddressItem(
            getPreviewAddress(),
            index = 0,
            showFullAddress = true,
            onSavedAddressItemSelected = {},
            countryCode = CountryCode.AU
        )
    }
    /**
     * Same fixed row as the section item, but not highlighted, so the plain styling
     * is shown.
     */
    val secondaryAddressesSectionItem: @Composable () -> Unit = {
        SavedAddressItem(
            getPreviewAddress(),
            index = 0,
            showFullAddress = false,
            onSavedAddressItemSelected = {},
            countryCode = CountryCode.AU
        )
    }

    val lazyColumnSectionItem: @Composable () -> Unit = {
        LazyColumn {
            // Passes two copies of the preview address with no-op callbacks, so the list renders
            // exactly two rows.
            savedAddressesList(
                listOf(getPreviewAddress(), getPreviewAddress()),
                onSavedAddressItemSelected = {},
                highlightFirstAddress = false,
                isExpanded = true,
                onShowAllButtonClicked = {},
                countryCode = CountryCode.AU,
            )
        }
    }
}
