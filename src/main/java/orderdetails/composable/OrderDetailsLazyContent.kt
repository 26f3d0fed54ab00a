/*
 * Fills a lazy list with the order details screen in a fixed order: the header, the stacked
 * notifications, a body header, and then the body items with the footer. The class holds every
 * input and shared state handle. buildLazyContent reads values from those states for the sections
 * and gives the sections setter lambdas, so they can write back the offset, the last scroll offset
 * and the sheet-expanding flag. The scroll mode state is read for both the header and the body
 * header, so both see the same mode.
 */
package orderdetails.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.order.ui.OrderDetailsItem
import app.order.ui.OrderDetailsScrollMode
import b1.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableList
import geometry.h_2

internal class OrderDetailsLazyContent(
    private val orderId: String,
    private val headerContent: @Composable (h_2, Modifier, Modifier, Modifier) -> Unit,
    private val expandable: Boolean,
    private val listState: LazyListState,
    private val theme: m_2,
    private val stackedNotificationsContent: @Composable (Modifier) -> Unit,
    private val items: ImmutableList<OrderDetailsItem>,
    private val onItemClick: (String) -> Unit,
    private val footerContent: @Composable () -> Unit,
    private val offsetState: MutableState<Int>,
    private val scrollOffsetState: MutableState<Int>,
    private val derivedFlag: State<Boolean>,
    private val scrollModeState: MutableState<OrderDetailsScrollMode>,
    private val countState: MutableState<Int>,
    private val flagState: MutableState<Boolean>,
    private val scope: CoroutineScope
) {
    fun buildLazyContent(lazyListBuilder: LazyListScope) {
        // The header gets the offset together with a setter on the same state. Its animateToTop
        // launches a coroutine on the held scope that calls the list state's k with 0, so that
        // call runs outside the list builder.
        showOrderDetailsHeader(
            scope = lazyListBuilder,
            orderId = orderId,
            headerContent = headerContent,
            isAutoReadjustOnExpandToFullHeightEnabled = expandable,
            offSet = getOffset(offsetState),
            onOffSetChange = { value -> setOffset(offsetState, value) },
            listState = listState,
            lastScrollOffset = getScrollOffset(scrollOffsetState),
            isAutoScrollCancelled = isDerivedFlagSet(derivedFlag),
            scrollModeState = getScrollStyle(scrollModeState),
            listItemCount = getCount(countState),
            sheetTheme = theme,
            onSheetExpanding = { value -> setFlag(flagState, value) },
            animateToTop = { scope.launch { listState.k(0) } }
        )

        // This section gets only a setter for the last scroll offset, and the header above reads
        // that value.
        showStackedNotifications(
            scope = lazyListBuilder,
            stackedNotificationsContent = stackedNotificationsContent,
            lastScrollOffset = { value -> setScrollOffset(scrollOffsetState, value) }
        )

        // The body header must come before the body items, because lazy list entries appear in
        // call order.
        showBodyHeader(
            scope = lazyListBuilder,
            scrollStyleMode = getScrollStyle(scrollModeState),
            sheetTheme = theme
        )

        // The items and the footer are added last.
        showOrderDetailsBody(
            scope = lazyListBuilder,
            items = items,
            sheetTheme = theme,
            onItemClick = onItemClick,
            footerContent = footerContent
        )
    }
}
