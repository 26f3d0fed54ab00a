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
            title = savedAddresses,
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
     * Renders previewAddress as the first row (index 0, header styling) with a no-op selection
     * handler and an AU country code.
     */
    val savedAddressesSectionItem: @Composable () -> Unit = {
        savedAddressItem(
            previewAddress,
            index = 0,
            isHeaderItem = true,
            onAddressSelected = {},
            countryCode = CountryCode.AU
        )
    }
    /**
     * Same fixed row as the section item, but with isHeaderItem false, so the non-header styling
     * is shown.
     */
    val secondaryAddressesSectionItem: @Composable () -> Unit = {
        savedAddressItem(
            previewAddress,
            index = 0,
            isHeaderItem = false,
            onAddressSelected = {},
            countryCode = CountryCode.AU
        )
    }

    val lazyColumnSectionItem: @Composable () -> Unit = {
        LazyColumn {
            // Passes two copies of previewAddress with no-op callbacks, so the list renders
            // exactly two rows.
            savedAddressesList(
                listOf(previewAddress, previewAddress),
                onAddressSelected = {},
                false,
                true,
                {},
                CountryCode.AU,
            )
        }
    }
}
