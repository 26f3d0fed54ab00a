package checkout.customerdetails.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/** A decorative icon of a customer details row, shimmering while LocalShowPlaceholder is true. */
@Composable
fun DetailsIcon(
    imageVector: ImageVector,
    tint: Color,
    modifier: Modifier = Modifier,
) {
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = modifier.placeholder(visible = LocalShowPlaceholder.current, highlight = PlaceholderHighlight.shimmer()),
        tint = tint
    )
}
