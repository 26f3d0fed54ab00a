/*
 * Renders a list of legal items in Jetpack Compose, in one of two layouts picked by the isNewLegal
 * flag. LegalListScreen builds a Scaffold whose top-bar title and body both follow that flag. The
 * new layout shows icon-and-title rows, and the legacy layout shows text-only rows framed by
 * dividers. Every row calls its item's own onClick, and the screen keeps no state, so the caller
 * owns the list, the flag and the back callback.
 */
package legal.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import model.LegalItem
import app.resources.LegalStrings
import app.elevation.AppTheme
import jet.ui.compose.JetAppBar
import jet.ui.compose.defaultUpButton

/**
 * Stateless entry point: switching isNewLegal changes the title resource and the body composable
 * together, so the two always match.
 */
@Composable
fun LegalListScreen(
    displayLegalItems: List<LegalItem>,
    onBackPressed: () -> Unit,
    isNewLegal: Boolean
) {
    // The test tag gives UI tests a fixed handle on the scaffold, independent of which layout is
    // shown.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("TAG_LEGAL_SCREEN_LIST_SCAFFOLD"),
        backgroundColor = AppTheme.colors.background,
        topBar = {
            val title = if (isNewLegal) {
                stringResource(LegalStrings.title_legal)
            } else {
                stringResource(LegalStrings.title_legal_legacy)
            }
            JetAppBar(
                title = title,
                navigationIcon = defaultUpButton(onBackPressed, stringResource(LegalStrings.legal_go_back))
            )
        }
    ) { paddingValues ->
        if (isNewLegal) {
            // Only the legacy branch receives the Scaffold's paddingValues; this branch sets its
            // own top padding inside LegalScreenContent.
            LegalScreenContent(items = displayLegalItems)
        } else {
            LegacyLegalScreenContent(paddingValues = paddingValues, items = displayLegalItems)
        }
    }
}

@Composable
private fun LegalScreenContent(
    items: List<LegalItem>
) {
    LazyColumn(
        modifier = Modifier
            .padding(top = AppTheme.spacings.content.size)
    ) {
        // Each entry becomes its own lazy item in list order, so an empty list produces an empty
        // column with no error.
        items.onEach { legalItem ->
            item { LegalListRow(legalItem.iconRes, legalItem.titleRes, legalItem.onClick) }
        }
    }
}

@Composable
private fun LegalListRow(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    onClick: () -> Unit
) {
    // The click modifier comes after the width and minimum height, so the whole full-width row, at
    // least rowHeight tall, responds to taps.
    val modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = AppTheme.spacings.rowHeight.size)
        .clickable(onClick = onClick)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null, // decorative
            modifier = Modifier
                .padding(start = AppTheme.spacings.content.size)
                .size(24.dp),
            tint = AppTheme.colors.iconTint
        )
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacings.content.size
                ),
            style = AppTheme.typography.rowTitle
        )
    }
}

@Composable
private fun LegacyLegalScreenContent(
    paddingValues: PaddingValues,
    items: List<LegalItem>
) {
    LazyColumn(modifier = Modifier.padding(paddingValues)) {
        // A divider with top padding is drawn only above the first row, and every row then draws
        // one below itself, so three items give four dividers and the list is framed top and
        // bottom.
        itemsIndexed(items) { index, item ->
            if (index == 0) Divider(
                modifier = Modifier.padding(
                    start = AppTheme.spacings.content.size,
                    top = AppTheme.spacings.content.size,
                    end = AppTheme.spacings.content.size
                ),
                color = AppTheme.colors.divider
            )
            LegacyLegalListRow(stringResource(item.titleRes), item.onClick)
            Divider(
                modifier = Modifier.padding(horizontal = AppTheme.spacings.content.size),
                color = AppTheme.colors.divider
            )
        }
    }
}

@Composable
private fun LegacyLegalListRow(
    title: String,
    onClick: () -> Unit
) {
    // Here padding precedes clickable, so the horizontal padding lies outside the tap area, unlike
    // the new row; the minimum height is a fixed 48 dp rather than a theme value.
    val modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 48.dp)
        .padding(horizontal = AppTheme.spacings.content.size)
        .clickable(onClick = onClick)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text spacing adds to the row's content padding, so the title sits inset by both
        // amounts from each edge.
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacings.text.size
                ),
            style = AppTheme.typography.legacyRowTitle
        )
    }
}
