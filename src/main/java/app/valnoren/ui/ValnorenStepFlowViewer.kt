/*
 * Renders one step of a help flow in Jetpack Compose, choosing a screen layout from the type of
 * the step's display data. GarleRenFlowContent maps the flow's view state to loading, error or
 * step content. ValnorenStepFlowContent installs the back handler and hands each display data type
 * to its own layout function. Most layouts are LazyColumns built from shared pieces: header text,
 * an HTML body, action buttons and footer banners. Every button click goes back to the caller
 * through onActionClick, and some clicks first get extra data added: checked item ids on the item
 * selection screen, or typed text on the input screen. Local Compose state holds only what the
 * user has entered or checked.
 */
package app.valnoren.ui

import android.text.TextUtils
import android.view.Gravity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.renvalio.helpcentre.model.display.helpcentre.HelpCentreUiAction as ValnorenUiAction
import app.valnoren.ui.button.ValnorenActionButton
import valnoren.order.ui.ValnorenFlowLoadingStep
import app.valnoren.ui.common.ValnorenMealDealItemSelectionStepFlow
import valnoren.order.ui.GarleRenFlowError
import app.valnoren.ui.common.HtmlText
import helpaction.ViewState as ValnorenFlowUiState
import app.compensation.display.HelpAction as ActionType
import app.compensation.display.ValnorenFlowItem
import app.compensation.display.DisplayBadItemIssueSelectionData
import app.compensation.display.DisplayCompensationMethodSelectionData
import app.compensation.display.DisplayCompensationSummarySelectionData
import app.compensation.display.DisplayInputAndActionsData
import app.compensation.display.DisplayItemSelectionData
import app.compensation.display.DisplayLateOrderUpdateData
import app.compensation.display.DisplayMealDealItemSelectionData
import app.compensation.display.DisplayOrderStatusCheckData
import app.compensation.display.DisplayRequestCsatData
import app.compensation.display.DisplaySelectionData
import app.compensation.display.DisplayTextAndActionsData
import app.compensation.display.DueDateRange as DueTimeRange
import app.compensation.display.EmptyPlaceholder as FlowIcon
import app.compensation.display.FormInput
import app.compensation.display.Item
import app.compensation.display.TextBlock as FooterBanner
import app.design.JetTextArea
import app.elevation.JetTheme
import app.resources.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Maps the flow view state to a screen. A FlowStep state renders its display data, Loading shows
 * the loading step, UnhandledError shows the error view with its reason, and Hidden or any other
 * state renders nothing. A step screen always gets Clock.systemUTC() here, so the clock is fixed
 * to the UTC system clock at this level.
 */
@Composable
fun GarleRenFlowContent(
        flowUiState: ValnorenFlowUiState,
        isBackHandlerEnabled: Boolean,
        onActionClick: (ValnorenFlowItem) -> Unit,
        onUiAction: (ValnorenUiAction) -> Unit
) {
    when {
        // The step's isModal flag becomes showCompactHeader, which only the text-and-actions
        // layout reads.
        flowUiState is ValnorenFlowUiState.FlowStep -> {
            ValnorenStepFlowContent(
                    data = flowUiState.displayData,
                    showCompactHeader = flowUiState.isModal,
                    isBackHandlerEnabled = isBackHandlerEnabled,
                    clock = Clock.systemUTC(),
                    onActionClick = onActionClick,
                    onUiAction = onUiAction
            )
        }
        // The hidden state, and any state not listed here, renders nothing.
        flowUiState == ValnorenFlowUiState.Hidden -> {
        }
        flowUiState == ValnorenFlowUiState.Loading -> {
            ValnorenFlowLoadingStep()
        }
        flowUiState is ValnorenFlowUiState.UnhandledError -> {
            GarleRenFlowError(flowUiState.reason)
        }
        else -> {
        }
    }
}

/**
 * Picks the layout for a step from the runtime type of data. The clock is passed only to the order
 * status check layout, and showCompactHeader only to the text-and-actions layout. A caller can
 * pass a fixed Clock to control what that layout treats as the current time. A data type that no
 * branch matches renders nothing, but the back handler is still installed for it.
 */
@Composable
fun ValnorenStepFlowContent(
        data: DisplaySelectionData,
        showCompactHeader: Boolean,
        isBackHandlerEnabled: Boolean,
        clock: Clock,
        onActionClick: (ValnorenFlowItem) -> Unit,
        onUiAction: (ValnorenUiAction) -> Unit
) {
    // The handler is registered before the type dispatch, so it applies to every step type. While
    // it is enabled, a system back press is consumed and sent to onUiAction as Back instead of
    // reaching the normal back dispatch. When it is disabled, back presses pass through to other
    // handlers.
    BackHandler(enabled = isBackHandlerEnabled) {
        onUiAction(ValnorenUiAction.Back)
    }

    // Branch order does not matter here because each branch tests a different display data class;
    // a subclass shared by two branches would go to the first one that matches.
    when (data) {
        is DisplayBadItemIssueSelectionData -> ValnorenBadItemIssueStepFlow(data, onActionClick)
        is DisplayCompensationMethodSelectionData -> ValnorenCompensationMethodSelectionStepFlow(data, onActionClick)
        is DisplayCompensationSummarySelectionData -> ValnorenCompensationSummarySelectionStepFlow(data, onActionClick)
        is DisplayInputAndActionsData -> ValnorenInputAndActionStepFlow(data, onActionClick)
        is DisplayItemSelectionData -> ValnorenItemSelectionStepFlow(data, onActionClick)
        is DisplayLateOrderUpdateData -> ValnorenLateOrderStepFlow(data, onActionClick)
        is DisplayMealDealItemSelectionData -> ValnorenMealDealItemSelectionStepFlow(data, onActionClick)
        is DisplayOrderStatusCheckData -> ValnorenOrderStatusCheckStepFlow(data, clock, onActionClick)
        is DisplayRequestCsatData -> ValnorenRequestCsatStepFlow(data, onActionClick)
        is DisplayTextAndActionsData -> ValnorenTextAndActionsStepFlow(data, showCompactHeader, onActionClick)
        else -> {
        }
    }
}

/**
 * Lays out a text step with one of two headers. The compact header puts the title and body in a
 * start-aligned column beside the icon slot. The full header stacks the icon slot, a
 * heading-styled title and a centred body. The actions follow, then an optional footer banner. The
 * list's vertical padding comes from the theme's medium spacing instead of a fixed dp value.
 */
@Composable
internal fun ValnorenTextAndActionsStepFlow(
        data: DisplayTextAndActionsData,
        showCompactHeader: Boolean,
        onActionClick: (ValnorenFlowItem) -> Unit
) = LazyColumn(
        modifier = Modifier
                .background(JetTheme.colors.background)
                .padding(vertical = JetTheme.spacing.medium.size),
        horizontalAlignment = Alignment.CenterHorizontally
) {
    // Compact and full headers set the same test tag on the title, so a test finding
    // "TAG_FLOW_HEADER" works with either header.
    if (showCompactHeader) {
        item {
            ValnorenHeaderEndIcon(text = data.title, body = data.body, icon = data.headerIcon)
        }
    } else {
        item { HeaderValnorenFlowIcon(icon = data.headerIcon) }

        item {
            Text(
                    text = data.title,
                    modifier = Modifier
                            .padding(vertical = 8.dp)
                            .testTag("TAG_FLOW_HEADER"),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.heading
            )
        }

        item { BasicValnorenBody(body = data.body) }
    }

    // Button text alignment follows the header: start-aligned under the compact header, centred
    // under the full one.
    items(data.actions) { action ->
        BasicValnorenAction(
                action = action,
                onActionClick = onActionClick,
                textAlign = if (showCompactHeader) TextAlign.Start else TextAlign.Center
        )
    }

    // The banner property is read once for the check and again inside the item lambda. The ?.let
    // there handles the second read returning null.
    if (data.footerBanner != null) {
        item {
            data.footerBanner?.let { ValnorenFooterBanner(it) }
        }
    }
}

/**
 * Builds a header row with a title and body on the left and the icon slot on the right. The body
 * uses Gravity.START, so multi-line HTML text lines up with the title instead of being centred.
 * The icon parameter defaults to null.
 */
@Composable
private fun ValnorenHeaderEndIcon(
        text: String,
        body: ImmutableList<String>,
        icon: FlowIcon? = null
) {
    Row(
            verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f gives the text column all the width the icon slot does not take, so a
        // long title wraps instead of pushing the icon off screen.
        Column(
                modifier = Modifier.weight(1f)
        ) {
            Text(
                    text = text,
                    modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .testTag("TAG_FLOW_HEADER"),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.title
            )

            BasicValnorenBody(
                    body = body,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    gravity = Gravity.START
            )
        }

        BasicValnorenFlowIcon(
                icon = icon,
                modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Lays out the bad item issue step: a header row with an end icon, then the issue options, then
 * the optional call restaurant, food safety and leave review actions in that fixed order, then the
 * generic actions. The three optional actions each get their own lazy item only when they are
 * non-null.
 */
@Composable
fun ValnorenBadItemIssueStepFlow(
        data: DisplayBadItemIssueSelectionData,
        onActionClick: (ValnorenFlowItem) -> Unit
) = LazyColumn(
        modifier = Modifier
                .background(JetTheme.colors.background)
                .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
) {
    item {
        ValnorenHeaderEndIcon(text = data.header, body = data.body, icon = data.headerIcon)
    }

    item { Spacer(modifier = Modifier.height(8.dp)) }

    // Grouped issue options take precedence. The flat issueOptionActions list is only shown when there
    // are no groups.
    if (data.issueOptionCategory.isNotEmpty()) {
        // Each category adds a label or a spacer, then its actions, then a closing 8dp spacer. For
        // categories named "Food" and "" the list reads: "Food", Food's actions, spacer, spacer,
        // the second category's actions, spacer. A blank name therefore leaves a 16dp gap before
        // the actions.
        data.issueOptionCategory.forEach { category ->
            if (category.categoryName.isBlank()) {
                item { Spacer(modifier = Modifier.height(8.dp)) }
            } else {
                item {
                    Text(
                            text = category.categoryName,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = JetTheme.colors.contentDefault,
                            style = JetTheme.typography.body
                    )
                }
            }

            items(category.helpActions) { action ->
                BasicValnorenAction(action = action, onActionClick = onActionClick)
            }

            item { Spacer(modifier = Modifier.height(8.dp)) }
        }
    } else {
        items(data.issueOptionActions) { action ->
            BasicValnorenAction(action = action, onActionClick = onActionClick)
        }
    }

    // Each ?.let adds its item only when the action is present, so a step with none of the three
    // optional actions goes straight from the issue options to data.actions.
    data.callRestaurantAction?.let {
        item { BasicValnorenAction(action = it, onActionClick = onActionClick) }
    }

    data.foodSafetyAction?.let {
        item { BasicValnorenAction(action = it, onActionClick = onActionClick) }
    }

    data.leaveReviewAction?.let {
        item { BasicValnorenAction(action = it, onActionClick = onActionClick) }
    }

    items(data.actions) { action ->
        BasicValnorenAction(action = action, onActionClick = onActionClick)
    }
}

/**
 * Lays out a late order update: icon slot, heading, body, two optional text lines, the actions and
 * an optional footer banner. The list uses 16dp padding on all sides, while the bad item and
 * summary layouts pad only vertically.
 */
@Composable
fun ValnorenLateOrderStepFlow(
        data: DisplayLateOrderUpdateData,
        onActionClick: (ValnorenFlowItem) -> Unit
) = LazyColumn(
        modifier = Modifier
                .background(JetTheme.colors.background)
                .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
) {
    item { HeaderValnorenFlowIcon(icon = data.headerIcon) }

    item {
        Text(
                text = data.title,
                modifier = Modifier
                        .padding(vertical = 8.dp)
                        .testTag("TAG_FLOW_HEADER"),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.heading
        )
    }

    item { BasicValnorenBody(body = data.body) }

    // The caption-style message is added above the subheading-style messageHeader. Each one is
    // skipped when it is null.
    data.message?.let {
        item {
            Text(
                    text = it,
                    modifier = Modifier.padding(8.dp),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.caption
            )
        }
    }

    data.messageHeader?.let {
        item {
            Text(
                    text = it,
                    modifier = Modifier.padding(8.dp),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.subheading
            )
        }
    }

    items(data.actions) { action ->
        BasicValnorenAction(action = action, onActionClick = onActionClick)
    }

    data.footerBanner?.let {
        item { ValnorenFooterBanner(it) }
    }
}

/**
 * Lays out an order status check: icon slot, heading, body, one due time line, then actions. The
 * clock given here is passed on to the due time text, but no highlight flag is passed with it.
 */
@Composable
internal fun ValnorenOrderStatusCheckStepFlow(
        data: DisplayOrderStatusCheckData,
        clock: Clock,
        onActionClick: (ValnorenFlowItem) -> Unit
) = LazyColumn(
        modifier = Modifier
                .background(JetTheme.colors.background)
                .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
) {
    item { HeaderValnorenFlowIcon(icon = data.headerIcon) }

    item {
        Text(
                text = data.title,
                modifier = Modifier
                        .padding(vertical = 8.dp)
                        .testTag("TAG_FLOW_HEADER"),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.heading
        )
    }

    item { BasicValnorenBody(body = data.body) }

    // The due time item is always added to the list. When both the range and the due date are null
    // it simply renders nothing.
    item {
        ValnorenOrderDueTimeText(
                dueTimes = data.dueDateRange,
                estimatedDeliveryTime = data.dueDate,
                clock = clock
        )
    }

    items(data.actions) { action ->
        BasicValnorenAction(action = action, onActionClick = onActionClick)
    }
}

/**
 * Shows either a due time range or a single estimated time, formatted as short localized times in
 * the device's default zone. The range takes precedence, and the single time is used only when the
 * range is null. When both are null nothing is drawn. The single time can be coloured as an error
 * when isCurrentOrderDueTime is set and the time is earlier than the clock's current instant.
 */
@Composable
private fun ValnorenOrderDueTimeText(
        dueTimes: DueTimeRange?,
        estimatedDeliveryTime: ZonedDateTime?,
        clock: Clock? = null,
        isCurrentOrderDueTime: Boolean = false
) {
    if (dueTimes != null) {
        // The range endpoints are strings parsed as ISO date-times with an offset or zone. Text
        // that does not parse throws a DateTimeParseException during composition.
        val start = ZonedDateTime.parse(dueTimes.start)
        val end = ZonedDateTime.parse(dueTimes.end)
        val style = FormatStyle.SHORT
        // Both endpoints are converted to the device zone before formatting. For example, 18:30 at
        // +01:00 and 19:00 at +01:00 on a device set to UTC come out as "17:30 – 18:00" in a
        // 24-hour locale, or "5:30 PM – 6:00 PM" in a 12-hour locale. The separator is an en dash
        // with a space on each side.
        val formatted = DateTimeFormatter.ofLocalizedTime(style)
                .withZone(ZoneId.systemDefault())
                .format(start) + " – " + DateTimeFormatter.ofLocalizedTime(style)
                .withZone(ZoneId.systemDefault())
                .format(end)
        Text(
                text = formatted,
                modifier = Modifier.padding(8.dp),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.subheading
        )
    } else if (estimatedDeliveryTime != null) {
        // The converted time is used only for the past-time comparison. The displayed string
        // formats the original value, and the formatter's withZone moves it into the same device
        // zone.
        val parsed = estimatedDeliveryTime.withZoneSameInstant(ZoneId.systemDefault())
        val formatted = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                .withZone(ZoneId.systemDefault())
                .format(estimatedDeliveryTime)
        // A due time already in the past is highlighted when requested
        val textColor = if (isCurrentOrderDueTime &&
                parsed.isBefore(clock!!.instant().atZone(ZoneId.systemDefault()))) {
            JetTheme.colors.contentError
        } else {
            JetTheme.colors.contentDefault
        }
        Text(
                text = formatted,
                modifier = Modifier.padding(8.dp),
                color = textColor,
                style = JetTheme.typography.subheading
        )
    }
}

/**
 * Lays out a satisfaction request: icon slot, heading, body, all actions inside one list item,
 * then an optional quit action as its own item after them.
 */
@Composable
internal fun ValnorenRequestCsatStepFlow(
        data: DisplayRequestCsatData,
        onActionClick: (ValnorenFlowItem) -> Unit
) = LazyColumn(
        modifier = Modifier
                .background(JetTheme.colors.background)
                .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
) {
    item { HeaderValnorenFlowIcon(icon = data.headerIcon) }

    item {
        Text(
                text = data.title,
                modifier = Modifier
                        .padding(vertical = 8.dp)
                        .testTag("TAG_FLOW_HEADER"),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.heading
        )
    }

    item { BasicValnorenBody(body = data.body) }

    item {
        // The actions share a single Column inside one lazy item, so they are composed together as
        // one unit instead of as separate lazy items like the other layouts use.
        Column {
            data.actions.forEach { action ->
                BasicValnorenAction(action = action, onActionClick = onActionClick)
            }
        }
    }

    data.quitFlowAction?.let {
        item { BasicValnorenAction(action = it, onActionClick = onActionClick) }
    }
}

/**
 * Lays out the compensation method choice: icon slot, heading, body, an optional caption above the
 * refund amount, the refund amount line, then the actions.
 */
@Composable
fun ValnorenCompensationMethodSelectionStepFlow(
        data: DisplayCompensationMethodSelectionData,
        onActionClick: (ValnorenFlowItem) -> Unit
) = LazyColumn(
        modifier = Modifier
                .background(JetTheme.colors.background)
                .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
) {
    item { HeaderValnorenFlowIcon(icon = data.headerIcon) }

    item {
        Text(
                text = data.header,
                modifier = Modifier
                        .padding(vertical = 8.dp)
                        .testTag("TAG_FLOW_HEADER"),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.heading
        )
    }

    item { BasicValnorenBody(body = data.body) }

    // The caption is added only when refundAmountHeader is non-null. An empty string still
    // produces an item.
    data.refundAmountHeader?.let {
        item {
            Text(
                    text = it,
                    modifier = Modifier.padding(8.dp),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.caption
            )
        }
    }

    // The refund amount line is always added, empty when there is no amount.
    item {
        Text(
                text = data.refundAmount.orEmpty(),
                modifier = Modifier.padding(8.dp),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.subheading
        )
    }

    items(data.actions) { action ->
        BasicValnorenAction(action = action, onActionClick = onActionClick)
    }
}

/**
 * Lays out the compensation summary: icon slot, heading, body, one name and price row per item, an
 * optional refund total row, then the actions. Rows share the same horizontal padding, so names
 * and prices line up in two columns.
 */
@Composable
fun ValnorenCompensationSummarySelectionStepFlow(
        data: DisplayCompensationSummarySelectionData,
        onActionClick: (ValnorenFlowItem) -> Unit
) = LazyColumn(
        modifier = Modifier
                .background(JetTheme.colors.background)
                .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
) {
    item { HeaderValnorenFlowIcon(icon = data.headerIcon) }

    item {
        Text(
                text = data.header,
                modifier = Modifier
                        .padding(vertical = 8.dp)
                        .testTag("TAG_FLOW_HEADER"),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.heading
        )
    }

    item { BasicValnorenBody(body = data.body) }

    // The name takes the remaining width and the price sits at the end. A null price shows as an
    // empty string, so the row still appears with its name only.
    items(data.items) { summaryItem ->
        Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
        ) {
            Text(
                    text = summaryItem.name,
                    modifier = Modifier.weight(1f),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.body
            )
            Text(
                    text = summaryItem.price.orEmpty(),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.body
            )
        }
    }

    // The total row needs both the title and the amount to be non-blank. A title of "Refund" with
    // an amount of "" or null leaves the row out completely.
    if (!data.refundAmountTitle.isNullOrBlank() && !data.refundAmount.isNullOrBlank()) {
        item {
            Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
            ) {
                Text(
                        text = data.refundAmountTitle.orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = JetTheme.colors.contentDefault,
                        style = JetTheme.typography.subheading
                )
                Text(
                        text = data.refundAmount.orEmpty(),
                        color = JetTheme.colors.contentDefault,
                        style = JetTheme.typography.subheading
                )
            }
        }
    }

    items(data.actions) { action ->
        BasicValnorenAction(action = action, onActionClick = onActionClick)
    }
}

/**
 * Lays out a checklist of items for the user to pick from, plus action buttons. Checked state is
 * kept in a local map keyed by item id. A VALNOREN_POST click sends the ids of the checked items
 * with the action, but only while the selection allows continuing; other action types are
 * forwarded unchanged. The map is created with remember, so it lasts for as long as this
 * composable stays in the composition.
 */
@Composable
fun ValnorenItemSelectionStepFlow(
        data: DisplayItemSelectionData,
        onActionClick: (ValnorenFlowItem) -> Unit
) {
    // A check puts a new entry under the item's id with isChecked set to true, replacing any
    // earlier entry. An uncheck only sets the existing entry's flag to false and leaves the entry
    // in the map. After checking and then unchecking item "A", the map still holds "A" with
    // isChecked false.
    val selections = remember { mutableStateMapOf<String, ItemSelectionData>() }

    // Continuing needs at least one checked item and every checked item to be valid
    val isContinueEnabled by remember {
        derivedStateOf {
            // Because unchecked entries stay in the map, only entries whose flag is true count
            // here. With "A" checked and "B" unchecked, only A is passed to isValid, and B's state
            // has no effect.
            val checkedItems = selections.values.filter { it.isChecked.value }
            checkedItems.isNotEmpty() && checkedItems.all { it.isValid() }
        }
    }

    LazyColumn(
            modifier = Modifier
                    .background(JetTheme.colors.background)
                    .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            ValnorenHeaderEndIcon(text = data.title, body = data.body, icon = data.headerIcon)
        }

        item { Spacer(modifier = Modifier.height(8.dp)) }

        // A row is only seeded from the map when it is first composed, and afterwards its own
        // state drives the checkbox.
        items(data.items) { item ->
            ValnorenCheckboxRow(
                    item = item,
                    checked = selections[item.id]?.isChecked?.value ?: false,
                    onChecked = { checkedItem ->
                        selections[checkedItem.id] = ItemSelectionData(checkedItem.id, checkedItem.isComplexItem, isChecked = mutableStateOf(true))
                    },
                    onUnchecked = { uncheckedItem ->
                        selections[uncheckedItem.id]?.isChecked?.value = false
                    }
            )
        }

        item { Spacer(modifier = Modifier.height(8.dp)) }

        // Actions other than VALNOREN_POST are always forwarded. A VALNOREN_POST click is dropped
        // silently while the selection does not allow continuing, because the button itself stays
        // enabled; otherwise it carries the checked items' ids under "items".
        items(data.actions) { action ->
            BasicValnorenAction(
                    action = action,
                    onActionClick = { clickedAction ->
                        if (clickedAction.type != ActionType.VALNOREN_POST) {
                            onActionClick(clickedAction)
                        } else if (isContinueEnabled) {
                            // The ids are collected again at click time, in the map's iteration
                            // order, and only for entries that are currently checked.
                            val checked = selections.values.filter { it.isChecked.value }.map { it.id }
                            // Adding the pair to the action's data map adds an "items" key holding
                            // the list of ids. If the action's data already has an "items" key,
                            // the new list replaces the old value in the copy.
                            onActionClick(clickedAction.copy(_data = clickedAction.getData() + ("items" to checked)))
                        }
                    }
            )
        }
    }
}

/**
 * Lays out a step with a header row, at most one text area and action buttons. The typed text and
 * its validity live in a remembered BasicValnorenTextAreaData. The text area input writes to that
 * object, and the VALNOREN_POST button reads it to decide whether it is enabled and what text it
 * sends.
 */
@Composable
fun ValnorenInputAndActionStepFlow(
        data: DisplayInputAndActionsData,
        onActionClick: (ValnorenFlowItem) -> Unit
) {
    // The holder object is created once and never replaced. The text area changes only the state
    // fields inside it, so later reads through inputData.value always reach the same object.
    val inputData = remember { mutableStateOf(BasicValnorenTextAreaData()) }
    // Gives the object's validity state, which the VALNOREN_POST button reads to set its enabled
    // flag.
    val inputValidState by remember { derivedStateOf { inputData.value.isInputValid } }

    // A plain Column, not a LazyColumn, so every action button is composed at once.
    Column(
            modifier = Modifier
                    .background(JetTheme.colors.background)
                    .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
                modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(),
                verticalAlignment = Alignment.Top
        ) {
            Column(
                    modifier = Modifier.weight(1f)
            ) {
                Text(
                        text = data.header,
                        modifier = Modifier
                                .padding(vertical = 8.dp)
                                .testTag("TAG_FLOW_HEADER"),
                        color = JetTheme.colors.contentDefault,
                        style = JetTheme.typography.heading
                )

                // An empty body adds nothing to the header column, so the title is the only text
                // beside the icon slot.
                if (data.body.isNotEmpty()) {
                    BasicValnorenBody(
                            body = data.body,
                            modifier = Modifier,
                            gravity = Gravity.START
                    )
                }
            }

            Column {
                BasicValnorenFlowIcon(icon = data.headerIcon, modifier = Modifier)
            }
        }

        // Only the first input whose type is exactly "TextArea" is used. Any other inputs in
        // data.inputs are not rendered.
        val textArea = data.inputs.firstOrNull { it.type == "TextArea" }

        if (textArea != null) {
            BasicValnorenTextAreaInput(input = textArea, inputData = inputData.value)
        }

        // A VALNOREN_POST button is enabled only while the text input is valid. Every other action
        // button is always enabled.
        data.actions.forEach { action ->
            ValnorenActionButton(
                    action = action,
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                    enabled = if (action.type == ActionType.VALNOREN_POST) inputValidState.value else true,
                    onClick = { clickedAction ->
                        if (clickedAction.type == ActionType.VALNOREN_POST) {
                            // A VALNOREN_POST click is forwarded only when a text area exists. The
                            // entered text is added to the action's extras under the input id,
                            // overwriting any extra with the same key.
                            if (textArea != null) {
                                // The entered text is sent with the action under the input's id
                                val updatedExtra = clickedAction.getData().toMutableMap()
                                // The extras map is copied first, so the action's own data map is
                                // not changed. With a text area id of "comment" and the text
                                // "late", the copy gets "comment" to "late".
                                updatedExtra[textArea.id] = inputData.value.text.value.text
                                onActionClick(clickedAction.copy(_data = updatedExtra))
                            }
                        } else {
                            onActionClick(clickedAction)
                        }
                    }
            )
        }
    }
}

/**
 * Draws a banner across the full width with a rounded background in the theme's medium shape: a
 * heading-styled title, then a centred message below it. Both texts use the on-banner content
 * colour.
 */
@Composable
fun ValnorenFooterBanner(banner: FooterBanner) {
    Column(
            modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .background(JetTheme.colors.bannerBackground, JetTheme.shapes.medium),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
                text = banner.heading,
                modifier = Modifier.padding(8.dp),
                color = JetTheme.colors.contentOnBanner,
                style = JetTheme.typography.heading
        )
        Text(
                text = banner.message,
                modifier = Modifier.padding(8.dp),
                color = JetTheme.colors.contentOnBanner,
                textAlign = TextAlign.Center,
                style = JetTheme.typography.body
        )
    }
}

/**
 * Draws one checklist row: a checkbox, the item name, an optional caption-style description, and a
 * divider below. The whole row acts as the toggle and reports each change through onChecked or
 * onUnchecked with the item. The checkbox shares the row's interaction source, so pressing the row
 * is also reflected in the checkbox.
 */
@Composable
private fun ValnorenCheckboxRow(
        item: Item,
        checked: Boolean,
        modifier: Modifier = Modifier,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        onChecked: (Item) -> Unit = {},
        onUnchecked: (Item) -> Unit = {}
) {
    // Seeded from checked each time the row is composed, so a recreated screen shows the rows as its
    // selections hold them. Later changes to the checked argument do not reach an already composed
    // row.
    var isChecked by remember { mutableStateOf(checked) }

    Column {
        // The toggleable modifier gives the row the Checkbox role for accessibility and sets
        // indication to null, so pressing the row draws no ripple. The 48dp minimum height keeps
        // the touch target at least that tall.
        Row(
                modifier = modifier
                        .toggleable(
                                value = isChecked,
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.Checkbox,
                                onValueChange = { value ->
                                    isChecked = value
                                    if (value) {
                                        onChecked(item)
                                    } else {
                                        onUnchecked(item)
                                    }
                                }
                        )
                        .defaultMinSize(minHeight = 48.dp)
                        .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = verticalAlignment
        ) {
            // The checkbox column has no weight, so it keeps its natural width, and the text
            // column after it takes the rest of the row.
            Column {
                // The row handles the toggle, so the checkbox itself has no callback
                Checkbox(
                        checked = isChecked,
                        onCheckedChange = null,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        interactionSource = interactionSource,
                        colors = CheckboxDefaults.colors()
                )
            }

            Column(
                    modifier = Modifier.weight(1f)
            ) {
                Row {
                    Text(
                            text = item.name,
                            modifier = Modifier.weight(1f),
                            color = JetTheme.colors.contentDefault,
                            style = JetTheme.typography.body
                    )
                }

                // A null, empty or whitespace-only description draws no caption line, so the row
                // then shows only the name.
                if (!item.description.isNullOrBlank()) {
                    Text(
                            text = item.description ?: "",
                            modifier = Modifier,
                            color = JetTheme.colors.contentDefault,
                            style = JetTheme.typography.caption
                    )
                }
            }
        }

        // The 56dp start inset lines the divider up roughly with the text column, past the
        // checkbox and its padding, instead of running under the checkbox.
        Divider(
                modifier = Modifier
                        .padding(start = 56.dp, top = 4.dp)
                        .fillMaxWidth(),
                color = JetTheme.colors.divider,
                thickness = 1.dp
        )
    }
}

/**
 * Shows a multi-line text area bound to the state fields of inputData and checks the length after
 * each edit. The minimum and maximum come from the FormInput. The validity and error text written
 * here are the values the input step reads back to enable its VALNOREN_POST button.
 */
@Composable
fun BasicValnorenTextAreaInput(
        input: FormInput,
        inputData: BasicValnorenTextAreaData,
        onValueChange: (String) -> Unit = {}
) {
    // Both error strings are resolved on every composition with the limits filled in, so the edit
    // callback can use them without reading resources itself.
    val errorMinLimit = stringResource(
            R.string.label_error_form_input_textarea_min_length,
            input.minLength
    )

    val errorMaxLimit = stringResource(
            R.string.label_error_form_input_textarea_max_length,
            input.maxLength
    )

    Column {
        JetTextArea(
                value = inputData.text.value,
                onValueChange = { newValue ->
                    inputData.text.value = newValue
                    inputData.errorText.value = when {
                        // The checks run only when the text changes, so validity keeps its initial
                        // value until the first edit. With minLength 10 and maxLength 500, "hello"
                        // (5 characters) gives the minimum-length error and marks the input
                        // invalid. Text of 12 characters clears the error and marks it valid. Text
                        // of 501 characters gives the maximum-length error. A length equal to
                        // either limit passes.
                        newValue.text.length < input.minLength -> {
                            inputData.isInputValid.value = false
                            errorMinLimit
                        }
                        newValue.text.length > input.maxLength -> {
                            inputData.isInputValid.value = false
                            errorMaxLimit
                        }
                        else -> {
                            inputData.isInputValid.value = true
                            ""
                        }
                    }
                    onValueChange(newValue.text)
                },
                modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 120.dp)
                        .testTag("TAG_FORM_INPUT"),
                label = input.label,
                showCounter = true,
                maxCharacters = input.maxLength,
                placeholder = input.placeholder,
                errorMessage = inputData.errorText.value,
                isError = inputData.text.value.text.isNotEmpty() && !inputData.isInputValid.value,
                keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                ),
                singleLine = false
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Shows a text area limited to 200 characters, with its error text and error flag kept in local
 * state. The placeholder, and the message for empty text, come from the "hint" entry of formData.
 * When that entry is missing, the placeholder is null and the resource string is used as the
 * empty-text message. The value itself belongs to the caller, which receives every edit through
 * onValueChange.
 */
@Composable
private fun ItemSelectionComplexItemTextAreaInput(
        formData: ImmutableMap<String, String>,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit = {}
) {
    val emptyError = stringResource(R.string.label_additional_context_error_empty)
    val maxLengthError = stringResource(R.string.label_error_form_input_textarea_max_length, 200)

    val (errorText, onErrorTextChange) = remember { mutableStateOf("") }
    val (isError, onIsErrorChange) = remember { mutableStateOf(false) }

    Column(
            modifier = Modifier.padding(horizontal = 8.dp)
    ) {
        JetTextArea(
                value = value,
                onValueChange = { newValue ->
                    if (newValue.text.isEmpty()) {
                        onErrorTextChange(formData["hint"] ?: emptyError)
                        onIsErrorChange(true)
                    } else if (newValue.text.length >= 200) {
                        onErrorTextChange(maxLengthError)
                        onIsErrorChange(true)
                    } else {
                        onErrorTextChange("")
                        onIsErrorChange(false)
                    }
                    onValueChange(newValue)
                },
                modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 72.dp)
                        .testTag("TAG_FORM_INPUT"),
                showCounter = true,
                maxCharacters = 200,
                placeholder = formData["hint"],
                errorMessage = errorText,
                isError = isError,
                keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                ),
                singleLine = false
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Renders a list of body strings as a single HTML text block, using the given gravity, which
 * defaults to horizontally centred. An empty list draws nothing at all, not an empty block.
 */
@Composable
fun BasicValnorenBody(
        body: ImmutableList<String>,
        modifier: Modifier = Modifier,
        gravity: Int = Gravity.CENTER_HORIZONTAL
) {
    if (body.isNotEmpty()) {
        // The entries are joined with line breaks and the whole result is parsed as HTML, so the
        // entries may contain markup. For example, ["Hi", "<b>Bye</b>"] becomes
        // "Hi<br><b>Bye</b>", which shows as two lines with the second one in bold.
        val html = TextUtils.join("<br>", body)

        HtmlText(
                text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null),
                modifier = modifier.fillMaxWidth(),
                gravity = gravity
        )
    }
}

// Renders nothing; the icon is currently not shown.
@Composable
fun BasicValnorenFlowIcon(icon: FlowIcon?, modifier: Modifier = Modifier) {
}

// Renders nothing; the icon is currently not shown.
@Composable
private fun HeaderValnorenFlowIcon(icon: FlowIcon?, modifier: Modifier = Modifier) {
}

/**
 * Wraps the shared action button with 16dp horizontal and 8dp vertical padding at full width, so
 * every action in a list has the same width and spacing. The click goes straight to onActionClick
 * with no changes. The text is centred unless the caller sets textAlign.
 */
@Composable
private fun BasicValnorenAction(
        action: ValnorenFlowItem,
        onActionClick: (ValnorenFlowItem) -> Unit,
        textAlign: TextAlign = TextAlign.Center
) {
    ValnorenActionButton(
            action = action,
            modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
            textAlign = textAlign,
            onClick = onActionClick
    )
}
