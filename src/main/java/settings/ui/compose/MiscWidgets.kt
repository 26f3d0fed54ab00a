/*
 * Composable settings-menu pieces built from AccountMenuSection values: a centred, tappable
 * version label, a delete row whose text depends on whether the section is the guest or the social
 * kind, and a logout row. Each widget passes the section's onClick to the element the user taps.
 * The delete and logout rows take their icon, text and layout from SectionRow.
 */
package settings.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.menu.AccountMenuSection
import app.elevation.AppTheme
import app.res2.DrawableIds
import app.resource.StringIds

/**
 * Stacks a top gap, the version text and a bottom gap on a full-width section background. The
 * bottom padding and the last spacer both use sectionGap, so the space under the text is twice
 * that value.
 */
@Composable
fun AppVersionNumberWidget(displayAppVersionNumberSection: AccountMenuSection.AppVersionSection) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.sectionBackground)
            .padding(
                start = AppTheme.spacings.horizontalPadding.value,
                end = AppTheme.spacings.horizontalPadding.value,
                bottom = AppTheme.spacings.sectionGap.value
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // heightIn sets only a minimum, so the gap above the version is at least 48 dp.
        Spacer(modifier = Modifier.heightIn(min = 48.dp))
        // align overrides the column's Start alignment for this child only, which centres the
        // version. The click area is the text's own bounds, not the whole section.
        Text(
            displayAppVersionNumberSection.version,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clickable(enabled = true, onClick = displayAppVersionNumberSection.onClick),
            color = AppTheme.colors.versionText,
            style = AppTheme.typography.versionLabel,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacings.sectionGap.value))
    }
}

@Composable
fun DeleteAccountWidget(
    displayDeleteAccountSection: AccountMenuSection.ActionSection,
) {
    // Both branches use the same trash icon and differ only in the label: deleting a guest session
    // versus deleting an account.
    when (displayDeleteAccountSection) {
        is AccountMenuSection.ActionSection.GuestActionSection -> {
            SectionRow(
                iconId = DrawableIds.ic_pie_functionality_trash,
                text = stringResource(StringIds.settings_delete_guest_session),
                onClick = displayDeleteAccountSection.onClick
            )
        }

        is AccountMenuSection.ActionSection.SocialActionSection -> {
            SectionRow(
                iconId = DrawableIds.ic_pie_functionality_trash,
                text = stringResource(StringIds.main_settings_option_delete_account),
                onClick = displayDeleteAccountSection.onClick
            )
        }
    }
}

@Composable
fun LogOutSectionWidget(
    displayLogoutSection: AccountMenuSection.LogoutSection,
) {
    // The column adds no spacing or modifier, so the logout row's layout comes only from
    // SectionRow.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionRow(
            iconId = DrawableIds.ic_pie_functionality_log_out,
            text = stringResource(StringIds.main_settings_option_logout),
            onClick = displayLogoutSection.onClick
        )
    }
}
