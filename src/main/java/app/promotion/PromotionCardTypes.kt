/*
 * Renders promotional cards in Compose, one entry point per PromoCard subtype, each forwarding
 * that card's fields to displayCard along with its own link or button extras and click callbacks.
 * displayCard lays out a tappable surface holding a text column and an optional thumbnail. The
 * card's CardColor picks background, text, link and button styling through private extension
 * functions that sort colours into a dark group, a coloured group and White. Some of these choices
 * also depend on whether the system is in dark theme.
 */
package app.promotion

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.promo.CardColor
import app.promo.PromoCard
import jet.ui.compose.OutlineButton
import jet.ui.compose.PrimaryButton
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import rewards.R
import ui.compose.dropdown.ComponentSize

/**
 * Basic card: no link or button, so only taps on the whole card reach cardOnClick.
 */
@Composable
fun cardType1(
    card: PromoCard.BasicPromoCard,
    cardOnClick: (PromoCard) -> Unit,
) {
    displayCard(
        card.title,
        card.subtitle,
        card.imageUri,
        card.colour,
        onClick = { cardOnClick(card) }
    )
}

/**
 * The link callback receives the card's link text itself, not the card, while taps elsewhere on
 * the card still report the whole card.
 */
@Composable
fun cardType2(
    card: PromoCard.LinkPromoCard,
    cardOnClick: (PromoCard) -> Unit,
    linkOnClick: (String) -> Unit,
) {
    displayCard(
        card.title,
        card.subtitle,
        card.imageUri,
        card.colour,
        linkText = card.linkText,
        linkAction = { linkOnClick(card.linkText) },
        onClick = { cardOnClick(card) }
    )
}

/**
 * The button callback is handed the button's label string, so callers tell buttons apart by text.
 */
@Composable
fun cardType3(
    card: PromoCard.ButtonPromoCard,
    cardOnClick: (PromoCard) -> Unit,
    buttonOnClick: (String) -> Unit
) {
    displayCard(
        card.title,
        card.subtitle,
        card.imageUri,
        card.colour,
        buttonText = card.button,
        buttonAction = { buttonOnClick(card.button) },
        onClick = { cardOnClick(card) }
    )
}

/**
 * The button label comes from a string resource rather than the card, and both the button and the
 * card surface call cardOnClick with the same card.
 */
@Composable
fun cardType4(
    card: PromoCard.CodePromoCard,
    cardOnClick: (PromoCard) -> Unit,
) {
    displayCard(
        card.title,
        card.subtitle,
        card.imageUri,
        card.colour,
        buttonText = stringResource(R.string.rewards_promotion_modal_button),
        buttonAction = { cardOnClick(card) },
        onClick = { cardOnClick(card) }
    )
}

/**
 * Every optional part (subtitle, link, button, image) is drawn only when its value is non-null; a
 * null onClick leaves the surface's click a no-op.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun displayCard(
    title: String,
    subtitle: String?,
    imageUri: String?,
    background: CardColor,
    linkText: String? = null,
    buttonText: String? = null,
    buttonAction: (() -> Unit)? = null,
    linkAction: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) = Surface(
    modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
    onClick = { onClick?.invoke() },
    shape = AppTheme.shapes.card,
    color = background.backgroundColor(),
    contentColor = background.contentColor(),
) {
    // Width example for a 360dp screen: 16dp surface margins on each side leave 328dp, and 16dp
    // row padding on each side leaves 296dp. With an image, the text column gets 296 − 64 − 16 =
    // 216dp; without one, it takes all 296dp.
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Weight 1f gives the text column whatever width the fixed-size image and spacing leave
        // over.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = title, style = AppTheme.typography.title)
            subtitle?.let { Text(text = it, style = AppTheme.typography.subtitle) }
            // The top padding separates the link from the title and subtitle beyond the 4dp column
            // spacing.
            linkText?.let {
                ClickableText(
                    text = AnnotatedString(it),
                    modifier = Modifier.padding(top = 12.dp),
                    style = AppTheme.typography.link.copy(
                        color = background.linkColor(),
                        textDecoration = TextDecoration.Underline
                    ),
                    onClick = { linkAction?.invoke() }
                )
            }
            // A missing buttonAction falls back to an empty lambda, so a button with text always
            // renders but may do nothing.
            buttonText?.let { background.promotionButton(it, buttonAction ?: {}) }
        }
        // Coil loads the URI asynchronously, showing a grey placeholder until it arrives. The null
        // content description marks the image as decorative.
        imageUri?.let {
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(
                        LocalContext.current
                    )
                        .data(it)
                        .placeholder(ColorDrawable(Color.Gray.toArgb()))
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .clip(AppTheme.shapes.image)
                    .size(64.dp, 64.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Text colour per background group; only White changes with the system dark theme.
 */
@Composable
private fun CardColor.contentColor(): Color = when (this) {
    CardColor.Aubergine,
    CardColor.Charcoal,
    CardColor.Prime,
    -> AppTheme.colors.textOnDark
    CardColor.Berry,
    CardColor.Cupcake,
    CardColor.Mozzarella,
    CardColor.Turmeric,
    -> AppTheme.colors.textOnColor
    // White takes a dark-theme text colour because the theme's white colour may itself differ in
    // dark mode.
    CardColor.White -> if (isSystemInDarkTheme()) AppTheme.colors.textOnWhiteDark else AppTheme.colors.textOnColor
}

/**
 * Link colour per group; unlike contentColor, here the coloured group varies with dark theme and
 * White does not.
 */
@Composable
private fun CardColor.linkColor(): Color = when (this) {
    CardColor.Aubergine,
    CardColor.Charcoal,
    CardColor.Prime,
    -> AppTheme.colors.linkOnDark
    CardColor.Berry,
    CardColor.Cupcake,
    CardColor.Mozzarella,
    CardColor.Turmeric,
    -> if (isSystemInDarkTheme()) AppTheme.colors.linkOnColorDark else AppTheme.colors.linkOnColor
    CardColor.White -> AppTheme.colors.linkOnColor
}

/**
 * Maps each colour to its fill; Prime and Mozzarella use fixed literal colours instead of theme
 * colours, so they do not follow theme changes.
 */
@Composable
private fun CardColor.backgroundColor(): Color = when (this) {
    CardColor.Aubergine -> AppTheme.colors.aubergine
    CardColor.Charcoal -> AppTheme.colors.charcoal
    CardColor.Prime -> Color(0xFF1A98FF)
    CardColor.Berry -> AppTheme.colors.berry
    CardColor.Cupcake -> AppTheme.colors.cupcake
    CardColor.Mozzarella -> Color(0xFFEFEDEA)
    CardColor.Turmeric -> AppTheme.colors.turmeric
    CardColor.White -> AppTheme.colors.white
}

// Buttons on coloured backgrounds are always drawn with the light theme.
@Composable
private fun CardColor.promotionButton(text: String, onClick: () -> Unit) = when (this) {
    // Dark backgrounds get an outline button.
    CardColor.Aubergine,
    CardColor.Charcoal,
    CardColor.Prime,
    -> AppTheme(darkTheme = false) {
        OutlineButton(
            onClick = onClick,
            size = ComponentSize.EXTRA_SMALL,
            text = text,
        )
    }
    // Coloured backgrounds get a filled primary button.
    CardColor.Berry,
    CardColor.Cupcake,
    CardColor.Mozzarella,
    CardColor.Turmeric,
    -> AppTheme(darkTheme = false) {
        PrimaryButton(
            onClick = onClick,
            size = ComponentSize.EXTRA_SMALL,
            text = text,
        )
    }
    // White uses the surrounding theme as is, so this button follows dark mode.
    CardColor.White -> PrimaryButton(
        onClick = onClick,
        size = ComponentSize.EXTRA_SMALL,
        text = text,
    )
    else -> {}
}
