/*
 * Draws clickable reward tiles as Material cards and turns each `Tile` variant into the title,
 * subtitle and icon those cards show. `RewardsTile` is the entry point: it applies `tileModifier`
 * to the caller's modifier and hands the result to the square or wide layout. Both layouts reuse
 * `drawIcon` and `drawTitleAndSubtitle` and differ only in arrangement and alignment.
 * `toDisplayTileData` runs inside composition because it reads string resources, and callers use
 * it to build the `DisplayTileData` that `RewardsTile` consumes.
 */
package app.tiles

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.credit.Tile
import app.elevation.JetTheme
import app.modifier.tileModifier
import app.res2.DrawableIds
import app.rewards.res.PluralIds
import app.rewards.res.RewardsDrawableIds
import app.rewards.res.StringIds
import config.CountryCode

/**
 * Displays the icon that will be placed on the tile
 */
@Composable
private fun drawIcon(@DrawableRes iconRes: Int, modifier: Modifier = Modifier) {

    // The `cellSpacing` padding surrounds the image on every side, so the icon's footprint is
    // `minTileWidth` plus twice the spacing in each direction.
    Box(
        modifier = modifier
            .padding(TileDimens.cellSpacing)
    ) {
        // A null `contentDescription` marks the image as decorative, so accessibility services
        // skip it. The size call gives it a square of `minTileWidth` by `minTileWidth`.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(TileDimens.minTileWidth)
        )
    }
}

/**
 * Displays how individual square tiles will look
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun drawSquareTile(
    tileData: DisplayTileData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // `Card` with `onClick` makes the whole card the click target. `fillMaxSize` means the square
    // tile takes whatever bounds the incoming modifier allows and sets no aspect ratio of its own.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxSize(),
        elevation = TileDimens.cardElevation,
    ) {
        // Top padding is zero because the icon's own `cellSpacing` padding already puts space
        // above it. Centred arrangement keeps the icon and text stack in the middle of the card.
        Column(
            modifier = Modifier.padding(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            drawIcon(iconRes = tileData.iconRes)
            drawTitleAndSubtitle(
                title = tileData.title,
                subtitle = tileData.subtitle,
            )
        }
    }
}

/**
 *  Displays a rewards tile in the requested size.
 */
@Composable
internal fun RewardsTile(
    type: TileSize,
    tileData: DisplayTileData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // `tileModifier` is appended after the caller's modifier, so both layouts receive the same
    // base chain in that order.
    val atomModifier = modifier.tileModifier()

    // A new `TileSize` value needs its own branch here to get a layout.
    when (type) {
        TileSize.Square -> drawSquareTile(
            tileData = tileData,
            onClick = onClick,
            modifier = atomModifier
        )
        TileSize.Wide -> drawWideTile(
            tileData = tileData,
            onClick = onClick,
            modifier = atomModifier
        )
    }
}

/**
 * Displays how individual wide tiles will look
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun drawWideTile(
    tileData: DisplayTileData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the square tile, the wide card's height follows its content.
    Card(
        onClick = onClick,
        modifier = modifier.wrapContentHeight(),
        elevation = TileDimens.cardElevation,
    ) {
        // `Box` places the icon and the text independently at their alignments, so neither one's
        // width is measured against the other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
        ) {
            drawIcon(
                iconRes = tileData.iconRes,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
            // These overrides switch the helper's centred defaults to start alignment, so the text
            // reads from the left edge.
            drawTitleAndSubtitle(
                title = tileData.title,
                subtitle = tileData.subtitle,
                modifier = Modifier.align(Alignment.CenterStart),
                textAlign = TextAlign.Start,
                horizontalAlignment = Alignment.Start
            )
        }
    }
}


/**
 * Displays the titles that will be placed on the tile
 */
@Composable
private fun drawTitleAndSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
) {
    // The defaults centre the text for square tiles, and the wide tile passes start alignment
    // instead. Title and subtitle stack from the top of this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment
    ) {

        // The title and subtitle share the primary text colour and differ only in typography
        // style.
        Text(
            text = title,
            color = JetTheme.colors.primaryText,
            style = JetTheme.typography.title,
            textAlign = textAlign,
        )

        Text(
            text = subtitle,
            color = JetTheme.colors.primaryText,
            style = JetTheme.typography.subtitle,
            textAlign = textAlign,
        )
    }
}

@Composable
internal fun Tile.toDisplayTileData(
    countryCode: CountryCode,
    formatMoney: (Double) -> String
): DisplayTileData {
    // Used as an expression, this `when` must cover every `Tile` subtype, so a new subtype won't
    // compile until it is mapped here. The three `StatusTile` cases share a title and icon and
    // differ only in subtitle. `InProgress` formats its count into a single string, while
    // `Rewards` passes `rewardsCount` twice: once to pick the plural form and once as the format
    // argument, so a count of 3 selects the "other" form and shows 3. The `LanraLia` title
    // resource is chosen from `countryCode` through `getPayTileTitleRes`.
    return when (this) {
        is Tile.AccountCredit -> DisplayTileData(
            title = stringResource(
                StringIds.rewards_tile_account_credit_title
            ),
            subtitle = formatMoney(this.balance),
            iconRes = DrawableIds.img_pie_account_credit_small
        )
        is Tile.LanraLia -> DisplayTileData(
            title = stringResource(
                getPayTileTitleRes(countryCode)
            ),
            subtitle = formatMoney(this.balance),
            iconRes = DrawableIds.img_pie_lanralia_small,
        )

        is Tile.StatusTile.GeneralInfo -> DisplayTileData(
            title = stringResource(StringIds.rewards_tile_stamp_cards_title),
            subtitle = stringResource(StringIds.rewards_tile_stamp_cards_general_info_subtitle),
            iconRes = DrawableIds.img_pie_tellenia_small
        )
        is Tile.StatusTile.InProgress -> DisplayTileData(
            title = stringResource(StringIds.rewards_tile_stamp_cards_title),
            subtitle = stringResource(
                StringIds.rewards_tile_stamp_cards_in_progress_subtitle,
                this.inProgressCount
            ),
            iconRes = DrawableIds.img_pie_tellenia_small
        )
        is Tile.StatusTile.Rewards -> DisplayTileData(
            title = stringResource(StringIds.rewards_tile_stamp_cards_title),
            subtitle = pluralStringResource(
                PluralIds.rewards_tile_stamp_cards_reward_subtitle,
                this.rewardsCount,
                this.rewardsCount
            ),
            iconRes = DrawableIds.img_pie_tellenia_small
        )
        is Tile.Points -> DisplayTileData(
            title = stringResource(StringIds.rewards_tile_points_title),
            subtitle = stringResource(StringIds.rewards_tile_points_subtitle),
            iconRes = RewardsDrawableIds.img_points_small
        )
    }
}
