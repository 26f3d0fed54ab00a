/*
 * Builds ProductInfoViewModel from a SavedStateHandle plus the injected repository and mapper. The
 * view model reads its product and restaurant ids from saved state, and its other dependencies
 * come from injection.
 */
package productinfo3

import androidx.lifecycle.SavedStateHandle
import app.productinfo.ProductInfoRepository
import app.productinfo.display.ProductInfoRennoRio
import app.viewmodel.SavedStateViewModelCreator
import javax.inject.Inject

internal class ProductInfoViewModelFactory @Inject constructor(
    private val productInfoRepository: ProductInfoRepository,
    private val displayProductInfoMapper: ProductInfoRennoRio,
) : SavedStateViewModelCreator<ProductInfoViewModel> {
    /**
     * Each call builds a new view model that shares this factory's repository and mapper
     * instances.
     */
    override fun create(savedStateHandle: SavedStateHandle): ProductInfoViewModel {
        return ProductInfoViewModel(
            savedStateHandle = savedStateHandle,
            productInfoRepository = productInfoRepository,
            displayProductInfoMapper = displayProductInfoMapper,
        )
    }
}
