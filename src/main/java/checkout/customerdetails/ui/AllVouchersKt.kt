/*
 * Renders a checkout screen's voucher section in Jetpack Compose, switching on the AllVouchers
 * state to show nothing, a list of voucher cards, a loading spinner or an error view with retry.
 * The caller supplies date, money and percentage formatting as lambdas, which are passed down
 * unchanged to each card's title and subtitle. Selection and view events flow back up through
 * callbacks. The error view's measured height in pixels goes to onRetry, and a Loading state's
 * errorHeight is converted from pixels to dp to size the spinner box.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.elevation.JetTheme
import app.error.ui.somethingWentWrongError
import app.res2.DrawableIds
import app.resources7.StringIds
import pie.extensions.pxToDp
import com.renvalio.checkout.customerdetails.model.AllVouchers
import com.renvalio.checkout.customerdetails.model.Voucher
import pie.components.AvatarState
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.PieSpinner
import pie.components.SpinnerSize
import pie.components.ThemeVariant2
import java.time.ZonedDateTime

private val previewVoucher = Voucher.Discount(
    "AAA-001",
    "UAH",
    20.14,
    0.0,
    ZonedDateTime.parse("2023-08-24T10:00:00.0001+00:00"),
    "Discount voucher"
)

/**
 * Entry point for the voucher section. The `when` is used as a statement over the AllVouchers
 * state, and every callback and formatter is passed through to the list without change.
 */
@Composable
fun AllVouchers(
    vouchers: AllVouchers,
    selectedVoucherCode: String?,
    selectedVoucherError: String?,
    isEnabled: Boolean,
    dateFormat: (ZonedDateTime) -> String,
    moneyFormat: (Double) -> String,
    percentageFormat: (Double) -> String,
    onVoucherSelected: (Voucher) -> Unit,
    onRetry: (loaderHeight: Int?) -> Unit,
    onVoucherViewed: (String) -> Unit,
) {
    when (vouchers) {
        // Emits no UI at all, so the section takes up no space on the screen.
        AllVouchers.Unavailable -> Unit

        is AllVouchers.List ->
            VoucherList(
                vouchers = vouchers.data,
                selectedVoucherCode = selectedVoucherCode,
                selectedVoucherError = selectedVoucherError,
                isEnabled = isEnabled,
                dateFormat = dateFormat,
                moneyFormat = moneyFormat,
                percentageFormat = percentageFormat,
                onVoucherSelected = onVoucherSelected,
                onVoucherViewed = onVoucherViewed
            )

        is AllVouchers.Loading ->
            VoucherLoading(vouchers.errorHeight?.let { pxToDp(it, LocalDensity.current) })

        AllVouchers.Error -> {
            // Remembered so it survives recomposition: the positioning callback writes it after
            // layout and the retry lambda reads it when clicked, so no recomposition is needed. It
            // stays null if the retry is tapped before the error view has been measured.
            var buttonHeight by remember { mutableStateOf<Int?>(null) }
            // The height stored is `it.size.height`, in pixels, of whatever node
            // somethingWentWrongError attaches the modifier to. That raw pixel value is what
            // onRetry receives, the same unit that Loading.errorHeight is later converted from
            // with pxToDp.
            somethingWentWrongError(
                modifier = Modifier.onGloballyPositioned { buttonHeight = it.size.height },
                onRetry = { onRetry(buttonHeight) }
            )
        }
    }
}

/**
 * Draws a full-width horizontal line with the "or" label centred on top of it. The label's opaque
 * background hides the middle of the line, so the line appears to break around the text.
 */
@Composable
private fun OrDivider(modifier: Modifier = Modifier) {
    // wrapContentHeight lets the label set the box height, and the 1dp line is centred vertically
    // inside it.
    Box(modifier.wrapContentHeight()) {
        // Horizontal line drawn behind the centered label
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .height(1.dp)
                .fillMaxWidth()
                .background(
                    color = JetTheme.colors.divider,
                )
        )
        // Painting the label box with the screen background colour masks the line under the text.
        // The horizontal padding widens that gap on both sides.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(JetTheme.colors.background)
                .padding(horizontal = JetTheme.spacing.medium.value)
        ) {
            Text(
                text = stringResource(id = StringIds.vouchers_or_divider),
                color = JetTheme.colors.contentDefault,
                textAlign = TextAlign.Center,
                style = JetTheme.typography.body,
            )
        }
    }
}

/**
 * One voucher as a clickable card. Tapping the card and tapping the Apply button both call
 * onVoucherSelected, and isEnabled disables both together. Delivery fee vouchers also report a
 * single view event through the LaunchedEffect at the end.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun VoucherCard(
    voucher: Voucher,
    message: String?,
    isEnabled: Boolean,
    dateFormat: (ZonedDateTime) -> String,
    moneyFormat: (Double) -> String,
    percentageFormat: (Double) -> String,
    onVoucherSelected: (Voucher) -> Unit,
    onVoucherViewed: (String) -> Unit,
) {
    // Converts the screen height to pixels so it can be compared with window positions, which are
    // also in pixels. For example, 800dp at density 2.5 gives 2000px.
    val screenHeightPx =
        with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }
    // An empty string means not yet seen. The positioning callback sets it to the voucher code,
    // and writing the same code again leaves the state unchanged, so nothing downstream is
    // triggered a second time.
    var voucherInView by remember { mutableStateOf("") }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                // A delivery fee voucher counts as viewed once its bottom edge is above the screen height
                if (voucher is Voucher.DeliveryFee) {
                    val position = coordinates.positionInWindow()
                    val height = coordinates.size.height
                    // With a 2000px screen, a card at y=1700 and 250px tall ends at 1950, which is
                    // below 2000, so it counts as viewed. At y=1800 it ends at 2050 and does not
                    // count. Any other voucher type is never reported.
                    if ((position.y + height) < screenHeightPx) {
                        voucherInView = voucher.code
                    }
                }
            },
        shape = JetTheme.shapes.medium,
        enabled = isEnabled,
        backgroundColor = JetTheme.colors.container,
        elevation = 4.0.dp,
        onClick = {
            onVoucherSelected(voucher)
        }
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Five references are created, but `error` is only constrained and used when a message
            // is present.
            val (icon, title, subtitle, button, error) = createRefs()

            Image(
                painter = painterResource(id = DrawableIds.ic_pie_benefits_voucher_large),
                contentDescription = null,
                colorFilter = ColorFilter.tint(JetTheme.colors.iconTint),
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .border(1.dp, JetTheme.colors.border, JetTheme.shapes.small)
                    .padding(8.dp)
            )

            // The title starts 16dp after the icon and is centred vertically on it, because it is
            // linked to both the icon's top and bottom.
            VoucherTitle(
                voucher = voucher,
                moneyFormat = moneyFormat,
                percentageFormat = percentageFormat,
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(icon.end, margin = 16.dp)
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                }
            )

            // The subtitle sits under the icon and is left-aligned with it, with the padding
            // adding an 8dp gap.
            VoucherSubtitle(
                voucher = voucher,
                dateFormat = dateFormat,
                moneyFormat = moneyFormat,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .constrainAs(subtitle) {
                        top.linkTo(icon.bottom)
                        start.linkTo(icon.start)
                    }
            )

            // The button is pinned to the right edge and centred vertically between the title's
            // top and the subtitle's bottom. Its enabled state mirrors isEnabled so it matches the
            // card.
            PieButton(
                text = stringResource(id = StringIds.vouchers_item_apply_button),
                variant = ButtonVariant2.Primary,
                modifier = Modifier.constrainAs(button) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(title.top)
                    bottom.linkTo(subtitle.bottom)
                    end.linkTo(parent.end)
                },
                size = ButtonSize.ExtraSmall,
                state = if (isEnabled) AvatarState.EnabledState else AvatarState.DisabledState,
                onClick = { onVoucherSelected(voucher) }
            )

            // Only non-null when VoucherList matched this card's code to the selected code.
            if (message != null) {
                VoucherError(
                    message = message,
                    modifier = Modifier
                        .constrainAs(error) {
                            top.linkTo(subtitle.bottom)
                            centerHorizontallyTo(parent)
                        }
                        .padding(top = 16.dp)
                )
            }
        }
    }

    // Keyed on voucherInView, so the effect runs once on first composition and again when the code
    // is set. The isNotEmpty check skips the first run, leaving one onVoucherViewed call per
    // change to the code.
    LaunchedEffect(voucherInView) {
        if (voucherInView.isNotEmpty()) onVoucherViewed(voucherInView)
    }
}

/**
 * Error banner under a card, capped at 480dp wide: an alert icon followed by the message text, on
 * the error background colour.
 */
@Composable
private fun VoucherError(
    message: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.widthIn(max = 480.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(JetTheme.colors.errorBackground, JetTheme.shapes.medium)
                .padding(16.dp)
        ) {
            // The 2dp top padding moves the icon down relative to the text beside it.
            Icon(
                imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_alert_info_alert_circle),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp),
                tint = JetTheme.colors.errorContent
            )
            Text(
                text = message,
                modifier = Modifier.padding(start = 16.dp),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.body,
            )
        }
    }
}

/**
 * Stacks the "or" divider above the voucher cards, with medium spacing between the cards.
 */
@Composable
private fun VoucherList(
    vouchers: List<Voucher>,
    selectedVoucherCode: String?,
    selectedVoucherError: String?,
    isEnabled: Boolean,
    dateFormat: (ZonedDateTime) -> String,
    moneyFormat: (Double) -> String,
    percentageFormat: (Double) -> String,
    onVoucherSelected: (Voucher) -> Unit,
    onVoucherViewed: (String) -> Unit,
) {
    Column {
        OrDivider(Modifier.padding(vertical = JetTheme.spacing.small.value))
        Column(verticalArrangement = Arrangement.spacedBy(JetTheme.spacing.medium.value)) {
            // Only a card whose code equals selectedVoucherCode receives selectedVoucherError.
            // With selected code "AAA-001", only that card shows the error. With a null selected
            // code no card does. If two vouchers share a code, both show it.
            vouchers.forEach { voucher ->
                VoucherCard(
                    voucher = voucher,
                    message = if (voucher.code == selectedVoucherCode) selectedVoucherError else null,
                    isEnabled = isEnabled,
                    dateFormat = dateFormat,
                    moneyFormat = moneyFormat,
                    percentageFormat = percentageFormat,
                    onVoucherSelected = onVoucherSelected,
                    onVoucherViewed = onVoucherViewed
                )
            }
        }
    }
}

/**
 * Falls back to 72dp when no height was carried over from a previous error view.
 */
@Composable
private fun VoucherLoading(height: Dp? = null) {
    Box(
        modifier = Modifier
            .height(height ?: 72.dp)
            .fillMaxWidth(),
    ) {
        PieSpinner(
            modifier = Modifier.align(Alignment.Center),
            size = SpinnerSize.Small,
            variant = ThemeVariant2.Brand
        )
    }
}

@Composable
private fun VoucherTitle(
    voucher: Voucher,
    moneyFormat: (Double) -> String,
    percentageFormat: (Double) -> String,
    modifier: Modifier = Modifier
) {
    // DeliveryFee uses a fixed string. Discount and PercentageDiscount share one "off" template
    // and differ only in the formatter applied to `discount`.
    val title = when (voucher) {
        is Voucher.DeliveryFee -> stringResource(id = StringIds.vouchers_item_title_free_delivery)

        is Voucher.Discount ->
            stringResource(
                id = StringIds.vouchers_item_title_discount_off,
                moneyFormat(voucher.discount)
            )

        is Voucher.PercentageDiscount ->
            stringResource(
                id = StringIds.vouchers_item_title_discount_off,
                percentageFormat(voucher.discount)
            )
    }
    Text(
        text = title,
        modifier = modifier,
        color = JetTheme.colors.contentDefault,
        style = JetTheme.typography.title
    )
}

@Composable
private fun VoucherSubtitle(
    voucher: Voucher,
    dateFormat: (ZonedDateTime) -> String,
    moneyFormat: (Double) -> String,
    modifier: Modifier = Modifier
) {
    // The expiration part is always present and is formatted from endDate by the caller's
    // dateFormat.
    val expirationStr =
        stringResource(id = StringIds.vouchers_item_expiration, dateFormat(voucher.endDate))
    // Only positive minimum order values produce text. A value of 0.0 yields null and is dropped.
    val minOrderStr =
        voucher.minOrderValue
            .takeIf { it > 0 }
            ?.let { stringResource(id = StringIds.vouchers_item_min_order, moneyFormat(it)) }
    // With a zero minimum only the expiration text is shown. With 150.0 the result is
    // "<expiration> • <min order>", in that order.
    val text = listOfNotNull(expirationStr, minOrderStr).joinToString(" • ")
    Text(
        text = text,
        modifier = modifier,
        color = JetTheme.colors.contentDefault,
        style = JetTheme.typography.body
    )
}
