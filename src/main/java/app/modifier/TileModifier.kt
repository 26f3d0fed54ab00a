package app.modifier

import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import app.tiles.TileDimens

/** The outer sizing every rewards tile shares: at least the tiles' minimum height. */
fun Modifier.tileModifier(): Modifier = heightIn(min = TileDimens.minTileHeight)
