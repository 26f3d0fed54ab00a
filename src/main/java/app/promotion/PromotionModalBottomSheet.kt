package app.promotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.galrotra.ui.BrazeModalBottomSheetLayout

/**
 * The modal of a promotion card: its title, message and image, the card's link as the main
 * button and its promo code, when it has one, as the second button (a tap copies it).
 * [viewModel] is the view model of the screen that shows the card.
 */
@Composable
fun PromotionModalBottomSheet(
    viewModel: ViewModel,
    title: String,
    modifier: Modifier,
    message: String?,
    imageUri: String?,
    promoCode: String?,
    linkText: String?,
    onLinkClick: () -> Unit,
    onCodeClick: () -> Unit,
) = BrazeModalBottomSheetLayout(
    title = title,
    modifier = modifier,
    subtitle = message,
    imageUrl = imageUri,
    primaryButtonText = linkText,
    secondaryButtonText = promoCode,
    onPrimaryClick = onLinkClick,
    onSecondaryClick = onCodeClick,
)
