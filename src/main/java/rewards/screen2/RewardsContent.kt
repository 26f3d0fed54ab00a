/*
 * Adds rewards sections to a lazy list: each tile section becomes one item, carousels add
 * promotion cards, and static cards add nothing.
 */
package rewards.screen2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.credit.Section
import app.credit.Tile
import app.promo.PromoCard
import app.promotion.promotionCards
import app.tiles.RewardsTile
import app.tiles.TilesSection
import app.tiles.toDisplayTileData
import config.CountryCode

internal fun LazyListScope.renderContent(
	countryCode: CountryCode,
	content: List<Section<*>>,
	onTileClick: (Tile) -> Unit,
	formatMoney: (Double) -> String,
	onPromotionCardClick: (PromoCard) -> Unit,
	onPromotionComponentClick: (String, String) -> Unit
) {
	content.forEach {
		if (it is Section.Tiles) {
			item {
				// Bottom padding of 12 dp is skipped only when the section's own sectionPosition
				// equals the last index, e.g. position 2 of 3 sections gets none.
				TilesSection(
					it.content,
					{ tileType, displayTile, tileModifier ->
						val tileData = displayTile.toDisplayTileData(
							countryCode, formatMoney = formatMoney
						)
						// Each tile is converted to display data with the country and money
						// formatter, while the click reports the original tile.
						RewardsTile(tileType, tileData, { onTileClick(displayTile) }, tileModifier)
					},
					if (it.sectionPosition != content.size - 1) Modifier.padding(
						bottom = 12.dp
					) else Modifier
				)
			}
		}

		if (it is Section.Carousel) {
			promotionCards(it.content, onPromotionCardClick, onPromotionComponentClick)
		}

		if (it is Section.StaticCard) {
			// Static cards are not shown in this list.
		}
	}
}
