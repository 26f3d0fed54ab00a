/*
 * Looks up the promotions configuration for the current country and returns it as a TResult. A
 * missing country fails at once. Otherwise FeatureManager is asked for the Promotions variable,
 * built from the country ISO code and the takeaway configuration, with an empty model as the
 * fallback.
 */
package com.telvinor.android.core.promotions.usecase

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.promotions.model.PromotionsDomainModel
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.optimizely.feature.Promotions
import javax.inject.Inject

class GetPromotions @Inject constructor(
    private val configRepository: CountryRepository,
    private val featureManager: FeatureManager,
    private val takeawayConfiguration: TakeawayConfiguration
) : NoParamsResultUseCase<PromotionsDomainModel, CommonError> {

    override suspend fun execute(): TResult<PromotionsDomainModel, CommonError> {
        // The country is read once into a local, so the null check and the later isoCode read see
        // the same value.
        return when (val country = configRepository.country) {
            null -> {
                // A missing country and missing promotions both produce CommonError.Other, told
                // apart only by the message.
                TResult.Error(CommonError.Other(Throwable("Error loading country")))
            }

            else -> {
                // A value equal to the default model means the feature variable is not configured
                featureManager.getVariable(
                    Promotions(country.isoCode, takeawayConfiguration),
                    PromotionsDomainModel()
                )
                    .value.takeUnless { it == PromotionsDomainModel() }
                    ?.let { TResult.Success(it) }
                    ?: TResult.Error(
                        CommonError.Other(Throwable("Error loading promotions"))
                    )
            }
        }
    }
}
