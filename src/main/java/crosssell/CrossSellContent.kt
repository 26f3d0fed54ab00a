package crosssell

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.DisplayCrossSell
import app.basket2.DomainCrossSellItem
import app.elevation.JetTheme
import app.image.transform.ImageSize
import app.imageprovider.DishImageRequest
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import menuresources.R
import ui.compose.JetText as Text

/**
 * The cross-sell sheet: its title and the recommended products, each with its image (resolved
 * through [imageMapper]), name and price; tapping a product calls [onProductClick].
 */
@Composable
fun CrossSellContent(
    uiModel: DisplayCrossSell,
    imageMapper: suspend (DishImageRequest) -> String,
    onProductClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        item {
            Text(
                text = uiModel.title ?: stringResource(R.string.basket_screen_cross_sell_title),
                modifier = Modifier.padding(16.dp),
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.title,
            )
        }
        items(uiModel.crossSellItems) { item ->
            CrossSellRow(item, imageMapper, onProductClick)
        }
    }
}

@Composable
private fun CrossSellRow(item: DomainCrossSellItem, imageMapper: suspend (DishImageRequest) -> String, onClick: () -> Unit) {
    var imageUri by remember { mutableStateOf("") }
    val sizePx = with(LocalDensity.current) { 56.dp.roundToPx() }
    LaunchedEffect(item.imageUrl) {
        imageUri = imageMapper(DishImageRequest(ImageSize(sizePx, sizePx), item.imageUrl, true))
    }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(imageUri).build()),
            contentDescription = null,
            modifier = Modifier.size(56.dp)
        )
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(text = item.name, color = JetTheme.colors.textPrimary, style = JetTheme.typography.body)
            Text(text = String.format("%.2f", item.price), color = JetTheme.colors.textPrimary, style = JetTheme.typography.body)
        }
    }
}
