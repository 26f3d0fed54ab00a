/*
 * Shows a sheet where the user picks how basket items may be substituted and then confirms.
 * BasketSubstitutionsScreen gets a view model built from the basket items and the starting
 * ListingSort, and passes its SubstitutionsUiModel to the private content composable. User actions
 * go back as calls on that model: changing the group, changing an item's preference, or
 * confirming. The screen watches the view model's events and passes each non-null confirm result
 * to onConfirmClick. The content shows a radio group of all ListingSort values and lists per-item
 * rows only for ITEM. It also has a disclaimer, a toggle that keeps its state across recreation,
 * and bulleted explanation text whose hanging indent is measured from the bullet string.
 */
package app.menu.shimmer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.basket2.BasketUpdate
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.Indicator
import pie.components.LineMode
import pie.components.PieButton
import pie.components.PieDivider
import pie.components.SizeMode
import app.basket.DisplayBasketItem
import app.basket.ListingSort
import app.res2.DrawableIds
import labels.SubstitutionLabels
import labels.header
import app.resources13.StringResourceIds
import app.elevation.AppTheme
import app.menu.ui.model.BasketItemUiState
import app.basket.ItemSubstitutionPreference
import app.menu.ui.model.SubstitutionsUiModel
import app.menu.viewmodel.BasketSubstitutionsParams
import app.menu.viewmodel.BasketSubstitutionsViewModel
import pie.components.PieListItem
import app.warning.WarningMessage

/**
 * Builds the view model through viewModel() with a null key, so the class's default key is used.
 * The factory and its BasketSubstitutionsParams only take effect when the instance is first
 * created. Later changes to basketItems or substitutionPreference do not reach a view model that
 * already exists for the same owner.
 */
@Composable
fun BasketSubstitutionsScreen(
    basketItems: List<DisplayBasketItem>,
    basketSubstitutionsViewModelFactory: BasketSubstitutionsViewModel.BasketSubstitutionsFactory,
    substitutionPreference: ListingSort,
    savedStateRegistryOwner: SavedStateRegistryOwner,
    onConfirmClick: (BasketUpdate) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BasketSubstitutionsViewModel = viewModel(
        key = null,
        factory = BasketSubstitutionsViewModel.factory(
            savedStateRegistryOwner,
            basketSubstitutionsViewModelFactory,
            BasketSubstitutionsParams(
                substitutionPreference = substitutionPreference,
                items = basketItems,
            ),
        ),
    ),
) {
    val basketSubstitutionsUiModel = viewModel.basketSubstitutions
    // observeAsState yields null until the LiveData first emits, so the effect below must handle a
    // null event.
    val confirmEvent by viewModel.events.observeAsState()

    // Keyed on the event object, the effect runs again whenever a new event arrives. The ?.let
    // skips a null event or a null result from getContentIfNotHandled, so onConfirmClick only ever
    // receives a BasketUpdate.
    LaunchedEffect(confirmEvent) {
        confirmEvent?.getContentIfNotHandled()?.let {
            onConfirmClick.invoke(it)
        }
    }

    BasketSubstitutionsContent(
        basketSubstitutionsUiModel = basketSubstitutionsUiModel,
        modifier = modifier,
    )
}

@Composable
private fun BasketSubstitutionsContent(
    basketSubstitutionsUiModel: SubstitutionsUiModel,
    modifier: Modifier = Modifier,
) {
    // The list is never reassigned, so the radio options stay fixed at every ListingSort entry,
    // shown in declaration order.
    val substitutionGroupOptions by remember {
        mutableStateOf(ListingSort.entries)
    }
    // rememberSaveable keeps the expanded state across configuration changes and process
    // recreation, so the explanation stays open after rotation.
    var isSubstitutionExplanationToggled by rememberSaveable {
        mutableStateOf(false)
    }
    val listState: LazyListState = rememberLazyListState()

    // Lets the list take part in nested scrolling with the hosting view.
    Column(
        modifier = modifier.nestedScroll(
            connection = rememberNestedScrollInteropConnection(),
        ),
    ) {
        // weight(1f, fill = false) lets the list shrink to fit its content, but caps it at the
        // space left after the button is measured. The confirm button therefore stays visible
        // below a long list.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = false),
            state = listState,
        ) {
            // The title and the radio group share one lazy item, so they scroll as one block above
            // the item rows.
            item {
                Text(
                    modifier = Modifier.padding(AppTheme.spacing.medium.size),
                    text = stringResource(id = StringResourceIds.substitution_bottom_sheet_title),
                    style = AppTheme.typography.headingSmall,
                    color = AppTheme.colors.contentDefault,
                )
                BasketSubstitutionsGroup(
                    substitutionPreference = basketSubstitutionsUiModel.substitutionPreference,
                    options = substitutionGroupOptions,
                    onGroupChanged = { selectedOption ->
                        basketSubstitutionsUiModel.onGroupChanged(selectedOption)
                    },
                )
            }
            // Per-item preferences are only listed for the ITEM preference
            if (basketSubstitutionsUiModel.substitutionPreference == ListingSort.ITEM) {
                // The rows have no stable key, and the index is only used to draw the top divider
                // on the first row.
                itemsIndexed(basketSubstitutionsUiModel.items) { index, item ->
                    BasketItemContent(
                        basketItemIndex = index,
                        basketSubstitution = item,
                        onPreferenceChanged = {
                            basketSubstitutionsUiModel.onItemPreferenceChanged(item.productId, it)
                        },
                    )
                }
                item {
                    Spacer(
                        modifier = Modifier
                            .height(0.dp),
                    )
                }
            }
            // The disclaimer, toggle and optional explanation form one item, so the explanation
            // expands in place under its toggle.
            item {
                BasketSubstitutionsInformation()
                Spacer(
                    modifier = Modifier
                        .height(AppTheme.spacing.medium.size),
                )
                BasketSubstitutionsExplanationToggle(
                    isExpanded = isSubstitutionExplanationToggled,
                    onToggleChanged = { isToggleEnabled ->
                        isSubstitutionExplanationToggled = isToggleEnabled
                    },
                )
                if (isSubstitutionExplanationToggled) {
                    // The same style is used for the indent measurement and for the Text, so the
                    // indent matches the rendered bullet width.
                    val textStyle = AppTheme.typography.bodySmall

                    Text(
                        text = getSubstitutionInformationAnnotatedString(
                            style = textStyle,
                        ),
                        style = textStyle,
                        color = AppTheme.colors.contentDefault,
                        modifier = Modifier.padding(
                            start = AppTheme.spacing.medium.size,
                            top = AppTheme.spacing.medium.size,
                            end = AppTheme.spacing.medium.size,
                        ),
                    )
                }
            }
        }
        PieButton(
            text = stringResource(
                id = StringResourceIds.menu_basket_substitution_confirm,
            ),
            variant = ButtonVariant2.Primary,
            modifier = Modifier.padding(AppTheme.spacing.medium.size),
            size = ButtonSize.Medium,
            sizeMode = SizeMode.Fluid,
            onClick = {
                basketSubstitutionsUiModel.onConfirmClick.invoke()
            },
        )
    }
}

@Composable
private fun getSubstitutionInformationAnnotatedString(
    style: TextStyle,
): AnnotatedString {
    // The bullet glyph plus two tabs is both the prefix of every bullet line and the string whose
    // measured width sets the indent.
    val bullet = "\u2022\t\t"
    val firstLineSpacing = getParagraphIndent(
        textStyle = style,
        text = bullet,
    )
    // Here is a worked example. If the bullet string measures 12sp, the first line is indented by
    // 12sp, so the bullet starts at 12sp and its text at about 24sp. Wrapped lines use restLine
    // 24sp, so they line up under the text and not under the bullet.
    val paragraphStyle = ParagraphStyle(
        textIndent = TextIndent(
            firstLine = firstLineSpacing,
            restLine = firstLineSpacing * 2,
        ),
    )
    val bestMatchInformationParts = listOf(
        stringResource(StringResourceIds.substitution_information_best_match_part_1),
        stringResource(StringResourceIds.substitution_information_best_match_part_2),
        stringResource(StringResourceIds.substitution_information_best_match_part_3),
    )
    val bestMatchInformationHeader =
        stringResource(StringResourceIds.substitution_information_best_match_header)
    val substituteRefundInformationHeader =
        stringResource(StringResourceIds.substitution_information_refund_header)
    val substitutesRefundInformationMessage =
        stringResource(StringResourceIds.substitution_information_refund_part_1)
    val generalIntroduction =
        stringResource(StringResourceIds.substitution_bottom_sheet_information_header)

    return buildAnnotatedString {
        append(generalIntroduction)
        append("\n\n")
        append(header(bestMatchInformationHeader))
        // Each withStyle(paragraphStyle) block opens a separate paragraph, so every bullet starts
        // on its own line without an explicit newline.
        bestMatchInformationParts.forEach { currentBestMatchInformation ->
            withStyle(paragraphStyle) {
                append(bullet)
                append(currentBestMatchInformation)
            }
        }
        // This single newline separates the refund header from the last best-match bullet
        // paragraph.
        append("\n")
        append(header(substituteRefundInformationHeader))
        withStyle(paragraphStyle) {
            append(bullet)
            append(substitutesRefundInformationMessage)
        }
    }
}

@Composable
private fun getParagraphIndent(
    textStyle: TextStyle,
    text: String,
): TextUnit {
    // rememberTextMeasurer keeps one measurer per composition position, so measuring does not
    // create a new measurer on each recomposition.
    val textMeasurer = rememberTextMeasurer()

    // The cached width is keyed only on textStyle and textMeasurer. Here text is always the
    // constant bullet string, so the cached value stays correct. The measured size is in pixels.
    val textWidth = remember(textStyle, textMeasurer) {
        textMeasurer.measure(
            text = text,
            style = textStyle,
        ).size.width
    }

    // toSp converts pixels to sp using the current density and font scale. For example, 36px at
    // density 3 and font scale 1 gives 12sp.
    return with(LocalDensity.current) {
        textWidth.toSp()
    }
}

@Composable
private fun BasketItemContent(
    basketItemIndex: Int,
    basketSubstitution: BasketItemUiState,
    onPreferenceChanged: (ItemSubstitutionPreference) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Each row draws a divider below itself, and only the first row adds one above. The result
        // is one divider between rows and one at each end of the list.
        if (basketItemIndex == 0) {
            PieDivider(
                modifier = Modifier.padding(
                    horizontal = AppTheme.spacing.medium.size,
                ),
            )
        }
        // The row's chosen ItemSubstitutionPreference is passed straight to onPreferenceChanged.
        // BasketSubstitutionsContent then ties it to this item's productId.
        BasketItemSubstitution(
            modifier = Modifier.padding(AppTheme.spacing.medium.size),
            state = basketSubstitution,
            clickListener = {
                onPreferenceChanged(it)
            },
        )
        PieDivider(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.medium.size,
            ),
        )
    }
}

/**
 * Draws one radio list item per option, marking as selected the option equal to
 * substitutionPreference. A click only reports the option through onGroupChanged. The shown
 * selection changes only when the caller passes a new substitutionPreference.
 */
@Composable
fun BasketSubstitutionsGroup(
    substitutionPreference: ListingSort,
    options: List<ListingSort>,
    modifier: Modifier = Modifier,
    onGroupChanged: (ListingSort) -> Unit,
) {
    Column(
        modifier = modifier
            .semantics {
                // selectableGroup marks the column as one group of selectable radio items for
                // accessibility services.
                selectableGroup()
            }
            .padding(bottom = AppTheme.spacing.medium.size),
    ) {
        for (option in options) {
            // The title and description are looked up per option through SubstitutionLabels. That
            // lookup also decides, from the option and the current selection, whether a divider is
            // drawn.
            val headlineString = stringResource(SubstitutionLabels.title(option))
            val supportingString = stringResource(SubstitutionLabels.description(option))

            PieListItem(
                primaryText = headlineString,
                leadingContent = Indicator.RadioButton(option == substitutionPreference) {
                    onGroupChanged(option)
                },
                secondaryText = supportingString,
                showDivider = SubstitutionLabels.showDivider(option, substitutionPreference),
                lineMode = LineMode.MultiLine,
            )
        }
    }
}

/**
 * Makes the whole row a single toggle with the Button role. A tap calls onToggleChanged with the
 * negated isExpanded. The expanded state itself is held by the caller.
 */
@Composable
fun BasketSubstitutionsExplanationToggle(
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onToggleChanged: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .toggleable(
                value = isExpanded,
                role = Role.Button,
                onValueChange = onToggleChanged,
            )
            .padding(
                horizontal = AppTheme.spacing.medium.size,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(SubstitutionLabels.toggleLabel(isExpanded)),
            color = AppTheme.colors.contentInteractive,
            style = AppTheme.typography.bodyStrong,
            modifier = Modifier.padding(end = 2.dp),
        )

        // The chevron points up while the explanation is expanded and down while it is collapsed.
        // Its vector resource is reloaded when isExpanded changes.
        val icon = ImageVector.vectorResource(
            if (isExpanded) {
                DrawableIds.ic_pie_chevron_chevron_up
            } else {
                DrawableIds.ic_pie_chevron_chevron_down
            },
        )
        // The content description is null because the text label in the same toggleable row
        // already describes the control.
        Icon(
            imageVector = icon,
            tint = AppTheme.colors.contentInteractive,
            contentDescription = null,
        )
    }
}

/**
 * Wraps the disclaimer WarningMessage in a row with the horizontal medium padding, using the
 * information colours for icon, text and background.
 */
@Composable
fun BasketSubstitutionsInformation(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(
            horizontal = AppTheme.spacing.medium.size,
        ),
    ) {
        WarningMessage(
            warningMessage = stringResource(StringResourceIds.substitution_bottom_sheet_disclaimer),
            icon = DrawableIds.ic_pie_alert_info_info_circle_large,
            iconTint = AppTheme.colors.contentInformation,
            backgroundColor = AppTheme.colors.containerInformation,
            readTextColor = AppTheme.colors.contentInformation,
        )
    }
}
