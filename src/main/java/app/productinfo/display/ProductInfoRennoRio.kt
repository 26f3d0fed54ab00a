/*
 * Maps a network ProductInfo into a loaded display model: one allergens item, one additives item
 * and an optional additional-info item, in that order. Each of the two sections is built by its
 * create method. It is then wrapped either as a full item or as a Placeholder, depending on
 * whether its data was provided and non-empty.
 */
package app.productinfo.display

import com.renvalio.menu.productinfo.network.model.ProductInfo
import displaymodel.ProductInfoDisplay
import displaymodel.ProductInfoItem
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

class ProductInfoRennoRio @Inject constructor() {

    fun buildDisplayInfo(productInfo: ProductInfo): ProductInfoDisplay {
        val displayItems = mutableListOf<ProductInfoItem>()

        // The three checks cover every case, so exactly one allergen item is always added.
        // Provided and non-empty becomes Allergens; provided but empty, or not provided, becomes a
        // Placeholder.
        if (hasAllergens(productInfo)) {
            displayItems.add(ProductInfoItem.Allergens(createAllergensDisplay(productInfo)))
        } else if (isAllergensEmpty(productInfo) || isAllergensNotProvided(productInfo)) {
            displayItems.add(ProductInfoItem.Placeholder(createAllergensDisplay(productInfo)))
        }

        // Same three-way split as for allergens, so exactly one additives item is always added.
        if (hasAdditives(productInfo)) {
            displayItems.add(ProductInfoItem.Additives(createAdditivesDisplay(productInfo)))
        } else if (isAdditivesEmpty(productInfo) || isAdditivesNotProvided(productInfo)) {
            displayItems.add(ProductInfoItem.Placeholder(createAdditivesDisplay(productInfo)))
        }

        // Added whenever additionalInformation is non-null, even if it is an empty string.
        additionalInfo(productInfo)?.let { displayItems.add(ProductInfoItem.Placeholder(DisplayAdditionalInfo(it))) }

        return ProductInfoDisplay.Loaded(displayItems.toImmutableList())
    }

    private fun createAllergensDisplay(productInfo: ProductInfo): DisplayAllergens = DisplayAllergens(
        validated = productInfo.allergens.provided && productInfo.allergens.validated ?: false,
        allergenSets = productInfo.allergens.allergenSets.toImmutableList()
    )

    private fun createAdditivesDisplay(productInfo: ProductInfo): DisplayAdditives = DisplayAdditives(
        validated = productInfo.additives.provided && productInfo.additives.validated ?: false,
        additiveSets = productInfo.additives.additiveSets.toImmutableList()
    )

    private fun isAllergensEmpty(productInfo: ProductInfo): Boolean = productInfo.allergens.provided && productInfo.allergens.allergenSets.isEmpty()

    private fun isAllergensNotProvided(productInfo: ProductInfo): Boolean = !productInfo.allergens.provided

    private fun hasAllergens(productInfo: ProductInfo): Boolean = productInfo.allergens.provided && productInfo.allergens.allergenSets.isNotEmpty()

    private fun isAdditivesEmpty(productInfo: ProductInfo): Boolean = productInfo.additives.provided && productInfo.additives.additiveSets.isEmpty()

    private fun isAdditivesNotProvided(productInfo: ProductInfo): Boolean = !productInfo.additives.provided

    private fun hasAdditives(productInfo: ProductInfo): Boolean = productInfo.additives.provided && productInfo.additives.additiveSets.isNotEmpty()

    private fun additionalInfo(productInfo: ProductInfo): String? = productInfo.additionalInformation
}
