/*
 * Returns the restaurant-list promo banner from the promotions repository, converted for the
 * requested language and country, but only while it is active. A banner counts as active if it is
 * always enabled or if the current time falls within its start and end dates. A missing banner and
 * an inactive banner both produce the same error message.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.converter.TranslatedPromoBannerConverter
import com.telvinor.android.model.TranslatedPromoBanner
import com.telvinor.android.repositories.promo.PromotionsRepository
import com.telvinor.android.repositories.promo.model.PromoBanner
import com.telvinor.android.usecase.promotion.GetPromotionBannerParams
import com.telvinor.android.util.Result
import java.util.Date

internal class GetActiveRestaurantListPromoBanner(
    private val promotionsRepository: PromotionsRepository,
    private val bannerConverter: TranslatedPromoBannerConverter
) : ResultUseCase<GetPromotionBannerParams, TranslatedPromoBanner>() {

    override suspend fun execute(params: GetPromotionBannerParams): Result<TranslatedPromoBanner> {
        val promoBanner = promotionsRepository.getRestaurantListBanner()

        if (promoBanner != null) {
            return if (isActivePromotion(promoBanner)) {
                Result.Success(bannerConverter.convert(promoBanner, params.language, params.country))
            } else {
                Result.Error("no active promotion found")
            }
        }

        return Result.Error("no active promotion found")
    }

    private fun isActivePromotion(promoBanner: PromoBanner): Boolean {
        val date = Date().time
        // The range includes both ends and compares epoch milliseconds; for example, with start
        // 1000 and end 2000, a current time of 2000 still counts as active.
        return promoBanner.isAlwaysEnabled || date in promoBanner.startDate..promoBanner.endDate
    }
}
