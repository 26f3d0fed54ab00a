package displaymodel

import androidx.annotation.DrawableRes
import app.productinfo.display.DisplayAdditives
import app.productinfo.display.DisplayAllergens
import kotlinx.collections.immutable.ImmutableList

/**
 * One allergen line: its text and icon.
 */
data class AllergenEntry(val text: String, @DrawableRes val icon: Int)

/**
 * One additive with its warnings.
 */
data class AdditiveGroup(val type: String, val warnings: ImmutableList<String>)

/**
 * An entry of the product info dialog: a full allergens or additives list, or a section shown
 * with its text only.
 */
sealed class ProductInfoItem {
    data class Allergens(val section: DisplayAllergens) : ProductInfoItem()

    data class Additives(val section: DisplayAdditives) : ProductInfoItem()

    data class Placeholder(val section: ProductInfoSection) : ProductInfoItem()
}

/**
 * State of the product info dialog.
 */
sealed class ProductInfoDisplay {
    object Loading : ProductInfoDisplay()

    object Error : ProductInfoDisplay()

    data class Loaded(val items: ImmutableList<ProductInfoItem>) : ProductInfoDisplay()
}
