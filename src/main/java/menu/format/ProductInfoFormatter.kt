/*
 * Assembles one product info line. Each requested info type runs through its formatter in position
 * order, and the non-blank results are joined with a bullet. Each formatter applies its own flag
 * and null check, so a null InitialProductInformation simply leaves those parts empty. Calories
 * and servings come from a separate non-null argument instead. By default every InfoType is
 * requested.
 */
package menu.format

import android.content.res.Resources
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.network.model.InitialProductInformation
import javax.inject.Inject

class ProductInfoFormatter @Inject constructor(
    private val abvFormatter: AbvFormatter,
    private val netVolumeFormatter: NetVolumeFormatter,
    private val netWeightFormatter: NetWeightFormatter,
    private val pricePerUnitFormatter: PricePerUnitFormatter,
    private val caloriesAndServingsFormatter: CaloriesAndServingsFormatter,
    private val caffeineFormatter: CaffeineFormatter,
    private val depositFormatter: DepositFormatter,
) {

    fun formatProductInfo(
        initialProductInformation: InitialProductInformation?,
        caloriesAndServings: DisplayCaloriesAndServings,
        resources: Resources,
        required: List<InfoType> = InfoType.values().toList(),
    ): String {
        // Sorting by position fixes the output order whatever the order of required. Duplicate
        // entries are not removed, so their text repeats.
        return required.sortedWith(PositionComparator())
            .map {
                when (it) {
                    InfoType.Deposit -> depositFormatter.format(initialProductInformation?.deposit, resources)
                    InfoType.Abv -> abvFormatter.format(initialProductInformation?.abv, resources)
                    InfoType.NetVolume -> netVolumeFormatter.format(initialProductInformation?.netVolume, resources)
                    InfoType.NetWeight -> netWeightFormatter.format(initialProductInformation?.netWeight, resources)
                    InfoType.PricePerUnit -> pricePerUnitFormatter.format(initialProductInformation?.pricePerUnit, resources)
                    InfoType.CaloriesAndServings -> caloriesAndServingsFormatter.format(
                        caloriesAndServings,
                        resources
                    )
                    InfoType.Caffeine -> caffeineFormatter.format(initialProductInformation?.caffeine, resources)
                }
            }
            .filter { it.isBlank().not() }
            .joinToString(" • ")
    }

    /**
     * Compares by the declared position number rather than the enum ordinal.
     */
    class PositionComparator : Comparator<InfoType> {
        override fun compare(o1: InfoType, o2: InfoType) = compareValues(o1.position, o2.position)
    }
}
