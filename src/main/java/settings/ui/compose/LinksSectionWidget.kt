/*
 * Renders the useful-links section: a title followed by one row per item of the given
 * LinksSection. Each row's icon and label are picked from the item's subtype, and its click is
 * forwarded to that item's own onClick. defaultLinks builds a section holding a Legal, a Courier
 * and a CorporateOrdering item whose clicks do nothing.
 */
package settings.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import designicons.R as IconsR
import app.account.menu.AccountMenuSection
import app.account.menu.OrderItem
import settings.R

@Composable
internal fun LinksSectionWidget(
    displayLinksSection: AccountMenuSection.LinksSection
) {
    // Each link type maps to a fixed icon and label; adding an OrderItem subtype requires a new
    // branch here, since the when must cover every type.
    Column {
        SectionTitle(
            text = stringResource(R.string.settings_useful_links)
        )

        // Rows appear in the order of items, not the order of the branches below. For defaultLinks
        // that is Legal, Courier, then corporate ordering. An empty list leaves only the title,
        // and a repeated item type yields a repeated row.
        displayLinksSection.items.forEach { sectionRow ->
            when (sectionRow) {
                is OrderItem.Legal -> {
                    SectionRow(
                        iconId = IconsR.drawable.ic_pie_misc_law,
                        text = stringResource(R.string.settings_legal_data_privacy),
                        onClick = sectionRow.onClick
                    )
                }

                is OrderItem.CorporateOrdering -> {
                    SectionRow(
                        iconId = IconsR.drawable.ic_pie_corporate_office,
                        text = stringResource(R.string.main_settings_option_corporate_ordering),
                        onClick = sectionRow.onClick
                    )
                }

                is OrderItem.Courier -> {
                    SectionRow(
                        iconId = IconsR.drawable.ic_pie_travel_transport_moped,
                        text = stringResource(R.string.settings_sign_up_courier),
                        onClick = sectionRow.onClick
                    )
                }
            }
        }
    }
}

/**
 * Every onClick here is an empty lambda, so tapping a row built from this section has no effect.
 */
internal fun defaultLinks() = AccountMenuSection.LinksSection(
    listOf(
        OrderItem.Legal(onClick = {}),
        OrderItem.Courier(onClick = {}),
        OrderItem.CorporateOrdering(onClick = {}),
    )
)
