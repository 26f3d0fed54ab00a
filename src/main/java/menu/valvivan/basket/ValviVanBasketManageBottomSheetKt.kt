/*
 * Builds a bottom sheet for managing a shared basket: a header row with a title and a close icon,
 * then content supplied by the caller. ValviVanBasketManageContent chooses which action list goes
 * under the header based on the viewer's GroupRole. Each action is a full-width text button
 * holding a tinted icon and a left-aligned label. One private helper builds every action, so all
 * rows share the same padding, icon sizing and typography. No state is kept here, and every tap is
 * passed straight to a callback the caller provides.
 */
package menu.valvivan.basket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.compose.dropdown.ButtonDefaults
import ui.compose.dropdown.ComponentSize
import ui.compose.dropdown.ButtonVariant
import ui.compose.dropdown.Dimension
import app.res2.DrawableIds
import app.group.state.GroupRole
import app.resources13.StringResourceIds
import app.elevation.AppTheme

/**
 * Renders one action row at SMALL component size. The variant sets both the button colors and the
 * icon width and height. The color argument only tints the icon, so the label takes its color from
 * the button colors for that variant.
 */
@Composable
private fun GroupOrderBasketManageAction(
    title: String,
    iconPainter: ImageVector,
    variant: ButtonVariant,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Small vertical padding and large horizontal padding replace TextButton's default content
    // padding, which keeps every action row the same height.
    val verticalPadding = AppTheme.spacings.small.size

    val padding = PaddingValues(
        horizontal = AppTheme.spacings.large.size,
        vertical = verticalPadding
    )

    val buttonDefaults = ButtonDefaults.buttonColors(ComponentSize.SMALL, variant)

    // The caller's modifier comes before fillMaxWidth. Any padding the caller passes in therefore
    // sits outside the button, so a bottom gap added by a caller is not part of the clickable
    // area.
    TextButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        colors = buttonDefaults,
        contentPadding = padding
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so the title text beside it is the only label.
            // Width and height are looked up separately from ButtonDefaults for the same variant
            // and size.
            Icon(
                painter = rememberVectorPainter(iconPainter),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = ButtonDefaults.iconSpacing)
                    .width(ButtonDefaults.iconDimension(variant, ComponentSize.SMALL, Dimension.WIDTH))
                    .height(ButtonDefaults.iconDimension(variant, ComponentSize.SMALL, Dimension.HEIGHT)),
                tint = color
            )

            Text(
                text = title,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body
            )
        }
    }
}

/**
 * Puts the header row above the caller's content in a single full-width column. Content runs in
 * ColumnScope, so whatever it emits stacks directly under the header.
 */
@Composable
fun GroupOrderBasketManageBottomSheet(
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.spacings.large.size),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val bottomSheetTitleText = stringResource(
                StringResourceIds.group_ordering_basket_manage_modal_title
            )
            // weight(1F) gives the title all width the close button does not use. A long title
            // then wraps instead of pushing the close icon out of the row.
            Text(
                text = bottomSheetTitleText,
                modifier = Modifier.weight(1F),
                color = AppTheme.colors.content,
                style = AppTheme.typography.heading
            )

            // The close button is fixed at a 24dp box at the end of the header row. It only
            // forwards the tap to onCloseClicked.
            IconButton(
                onClick = onCloseClicked,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
        // Content follows the header with no extra spacing added here, so any gap must come from
        // the content itself.
        content()
    }
}

/**
 * Chooses the action list from participantRole. For example, INITIATOR gets three rows and
 * PARTICIPANT gets two. Any other role reaches the else branch, which shows the header alone with
 * no actions.
 */
@Composable
fun ValviVanBasketManageContent(
    participantRole: GroupRole,
    onCloseClicked: () -> Unit,
    onAddItemsAction: () -> Unit,
    onInvitePeopleAction: () -> Unit,
    onCancelOrderAction: () -> Unit
) {
    GroupOrderBasketManageBottomSheet(
        onCloseClicked = onCloseClicked
    ) {
        when (participantRole) {
            GroupRole.PARTICIPANT -> {
                // A participant's leave-order row is wired to onCancelOrderAction, the same
                // callback the initiator's cancel row uses. Only the role tells the caller which
                // meaning applies.
                ValviVanBasketManageParticipantActions(
                    onAddItemsAction = onAddItemsAction,
                    onLeaveOrderAction = onCancelOrderAction
                )
            }
            GroupRole.INITIATOR -> {
                ValviVanBasketManageInitiatorActions(
                    onAddItemsAction = onAddItemsAction,
                    onInvitePeopleAction = onInvitePeopleAction,
                    onCancelOrderAction = onCancelOrderAction
                )
            }
            else -> Unit
        }
    }
}

/**
 * Shows add items, invite people and cancel order, from top to bottom. The destructive action is
 * placed last.
 */
@Composable
private fun ValviVanBasketManageInitiatorActions(
    onAddItemsAction: () -> Unit,
    onInvitePeopleAction: () -> Unit,
    onCancelOrderAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        GroupOrderBasketManageAction(
            title = stringResource(StringResourceIds.group_ordering_basket_manage_modal_action_add_items),
            iconPainter = ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_plus_circle),
            variant = ButtonVariant.GHOST,
            color = AppTheme.colors.content,
            onClick = onAddItemsAction
        )

        GroupOrderBasketManageAction(
            title = stringResource(StringResourceIds.group_ordering_basket_manage_modal_invite_people),
            iconPainter = ImageVector.vectorResource(id = DrawableIds.ic_pie_people_user_add),
            variant = ButtonVariant.GHOST,
            color = AppTheme.colors.content,
            onClick = onInvitePeopleAction
        )

        // Cancel order uses the destructive variant and color so it stands out from the ghost rows
        // above it. Its bottom padding leaves a large gap at the bottom of the sheet.
        GroupOrderBasketManageAction(
            title = stringResource(StringResourceIds.group_ordering_basket_manage_modal_cancel_order),
            iconPainter = ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_trash),
            variant = ButtonVariant.DESTRUCTIVE_GHOST,
            color = AppTheme.colors.destructive,
            modifier = Modifier.padding(bottom = AppTheme.spacings.large.size),
            onClick = onCancelOrderAction
        )
    }
}

/**
 * Shows add items and leave order. There is no invite row, because only the initiator branch
 * supplies onInvitePeopleAction.
 */
@Composable
private fun ValviVanBasketManageParticipantActions(
    onAddItemsAction: () -> Unit,
    onLeaveOrderAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        GroupOrderBasketManageAction(
            title = stringResource(StringResourceIds.group_ordering_basket_manage_modal_action_add_items),
            iconPainter = ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_plus_circle),
            variant = ButtonVariant.GHOST,
            color = AppTheme.colors.content,
            onClick = onAddItemsAction
        )
        // Leave order mirrors the initiator's cancel row in variant, tint and bottom padding, so
        // both lists end with the same destructive styling.
        GroupOrderBasketManageAction(
            title = stringResource(StringResourceIds.group_ordering_basket_manage_modal_leave_order),
            iconPainter = ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_restricted),
            variant = ButtonVariant.DESTRUCTIVE_GHOST,
            color = AppTheme.colors.destructive,
            modifier = Modifier.padding(bottom = AppTheme.spacings.large.size),
            onClick = onLeaveOrderAction
        )
    }
}
