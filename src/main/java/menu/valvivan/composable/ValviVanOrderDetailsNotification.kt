/*
 * Shows one order-details notification as a card with rounded top corners. It fades and expands in
 * when the ui model's visible flag is true, and fades and shrinks out when it is false. The public
 * composable wraps the content in a full-width Box that animates its size. It also builds a
 * modifier that sets top padding and alignment from the same flag. The private composable loads
 * the icon and a string formatted with the initiator name, then lays both out in a shadowed,
 * themed row.
 */
package menu.valvivan.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.group.state.ValviVanParticipantOrderDetailsUiModel
import app.elevation.AppTheme

@Composable
fun ValviVanOrderDetailsNotification(
    uiModel: ValviVanParticipantOrderDetailsUiModel.NotificationUiModel,
    modifier: Modifier = Modifier,
    ) {
    // Recreated at 4.dp on every recomposition, so the single call to notificationModifier below
    // reads a top padding of 4.dp.
    var paddingSpacing = 4.dp
    // Each visible notification placed with this modifier raises the top padding for the next one by 4.dp.
    val notificationModifier: BoxScope.(Boolean) -> Modifier = { isVisible ->
        val topPadding = paddingSpacing
        if (isVisible) {
            paddingSpacing = 4.dp + topPadding
        }
        val alignment = if (isVisible) Alignment.TopCenter else Alignment.BottomCenter
        Modifier
            .padding(top = topPadding)
            .align(alignment)
    }
    // animateContentSize lets the Box height follow the content's expand and shrink animation
    // instead of jumping.
    Box(
        modifier = modifier.fillMaxWidth().animateContentSize(),
    ) {
        ValviVanOrderDetailsNotificationContent(
            uiModel = uiModel,
            modifier = notificationModifier(uiModel.visible),
        )
    }
}

@Composable
private fun ValviVanOrderDetailsNotificationContent(
    uiModel: ValviVanParticipantOrderDetailsUiModel.NotificationUiModel,
    modifier: Modifier = Modifier,
    ) {
    // Shadow and background share this shape, so the bottom corners stay square for both.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp,
    )
    AnimatedVisibility(
        modifier = modifier,
        visible = uiModel.visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        // Shadow comes before background so both use the same outline. Padding comes last so it
        // insets the icon and text inside the drawn card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 12.dp,
                    shape = shape,
                )
                .background(AppTheme.colors.containerColor, shape = shape)
                .padding(
                    start = AppTheme.spacings.horizontalPadding.size,
                    top = AppTheme.spacings.topPadding.size,
                    end = AppTheme.spacings.horizontalPadding.size,
                    bottom = 28.dp,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            val painter = painterResource(id = uiModel.icon)
            // The text resource takes initiatorName as its only format argument.
            val text = stringResource(id = uiModel.text, uiModel.initiatorName)
            // contentDescription is null, so screen readers get only the text.
            Icon(
                modifier = Modifier
                    .padding(end = AppTheme.spacings.iconSpacing.size)
                    .size(20.dp),
                painter = painter,
                contentDescription = null,
                tint = AppTheme.colors.iconColor,
            )
            // weight(1f) gives the text the width left after the 20.dp icon and its end spacing,
            // so long text wraps beside the icon.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = AppTheme.typography.body.copy(
                    color = AppTheme.colors.textColor,
                )
            )
        }
    }
}
