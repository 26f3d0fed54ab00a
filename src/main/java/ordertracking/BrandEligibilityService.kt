/*
 * Checks whether a brand is eligible and refreshes a brand, reporting failure as a Throwable
 * result.
 */
package ordertracking

import app.result.Result as Result2

interface BrandEligibilityService {
    suspend fun isBrandEligible(brandId: String): Boolean

    suspend fun refreshBrand(brandId: String): Result2<Throwable, Unit>
}
