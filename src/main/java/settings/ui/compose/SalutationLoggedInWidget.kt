/*
 * Builds the greeting row at the top of the settings screen, in two forms: a greeting without a
 * name, or a greeting with the user's name plus an initials avatar. In the named form, showAvatar
 * decides whether the avatar sits before or after the text. The avatar is built once by
 * UserAvatar, and a tap on it calls onClickAvatar through a labelled ScreenAction.
 */
package settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.resource.StringIds
import pie.components.AvatarVariant
import pie.components.PieAvatar
import pie.components.AvatarSize
import pie.components.BrandColor
import app.ui.screen.ScreenAction

@Composable
fun SalutationLoggedInGuestWidget() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacings.horizontalPadding.value),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text all the width the row has left. With maxLines 3 and Ellipsis,
        // a long greeting is cut off with an ellipsis instead of growing taller. CenterVertically
        // overrides the row's Top alignment for this text.
        Text(
            text = stringResource(StringIds.settings_salutation_without_name),
            modifier = Modifier
                .padding(top = AppTheme.spacings.salutationTop.value, bottom = AppTheme.spacings.contentBottom.value)
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = AppTheme.colors.salutationText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTheme.typography.salutation
        )
    }
}

@Composable
fun SalutationLoggedInNativeOrSocialWidget(
    userName: String,
    userInitial: String,
    showAvatar: Boolean,
    onClickAvatar: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacings.horizontalPadding.value),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar goes before the greeting when showAvatar is set, after it otherwise
        if (showAvatar) {
            UserAvatar(
                userInitial = userInitial,
                onClickAvatar = onClickAvatar
            )
            // When the avatar leads, the gap after it is avatarGap. When it trails, the gap before
            // it is sectionGap.
            Spacer(modifier = Modifier.width(AppTheme.spacings.avatarGap.value))
        }

        // The user name is filled into the formatted greeting string. Bottom padding here is a
        // fixed 20 dp, while the nameless greeting uses contentBottom.
        Text(
            text = stringResource(
                StringIds.settings_salutation_with_name,
                userName
            ),
            modifier = Modifier
                .padding(top = AppTheme.spacings.salutationTop.value, bottom = 20.dp)
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = AppTheme.colors.salutationText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTheme.typography.salutation
        )

        // Only one of the two showAvatar branches runs, so the avatar appears exactly once in
        // either layout.
        if (!showAvatar) {
            Spacer(modifier = Modifier.width(AppTheme.spacings.sectionGap.value))
            UserAvatar(
                userInitial = userInitial,
                onClickAvatar = onClickAvatar
            )
        }
    }
}

@Composable
private fun UserAvatar(userInitial: String, onClickAvatar: () -> Unit) {
    // The personal-information string becomes the label of the avatar's tap action. The ExtraLarge
    // initials avatar always uses the orange brand colour, and its top padding reuses avatarGap.
    PieAvatar(
        variant = AvatarVariant.Initials(userInitial),
        modifier = Modifier.padding(
            top = AppTheme.spacings.avatarGap.value,
            bottom = AppTheme.spacings.contentBottom.value
        ),
        brandColor = BrandColor.BrandOrange,
        action = ScreenAction(
            label = stringResource(StringIds.settings_personal_information),
            onClick = onClickAvatar
        ),
        size = AvatarSize.ExtraLarge
    )
}
