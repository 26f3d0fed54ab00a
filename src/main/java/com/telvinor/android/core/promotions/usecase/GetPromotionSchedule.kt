/*
 * Decides whether a promotion should be shown now, using the schedule from the feature toggle
 * repository. execute returns true when the schedule has no display dates, or when the current
 * time lies inside any listed interval. isInInterval does the per-interval check against the
 * system clock.
 */
package com.telvinor.android.core.promotions.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.promotions.model.PromotionSchedule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GetPromotionSchedule @Inject constructor(val featureManager: FeatureToggleRepository) : NoParamsResultUseCase<Boolean, CommonError> {

    override suspend fun execute(): TResult<Boolean, Nothing> {
        val promotionSchedule = featureManager.getPromotionSchedule()
        // Starts as true when the schedule is null or its date list is null or empty, so a missing
        // schedule means the promotion is shown.
        var shouldDisplay = promotionSchedule?.displayDates.isNullOrEmpty()
        promotionSchedule?.displayDates?.let {
            it.forEach { interval ->
                if (isInInterval(interval)) shouldDisplay = true
            }
        }
        return TResult.Success(shouldDisplay)
    }

    private fun isInInterval(timeInterval: PromotionSchedule.TimeInterval?): Boolean {
        var result = false
        timeInterval?.let { durationDate ->
            val pattern = "yyyy-MM-dd'T'HH:mm:ss"
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            // Parsing uses the device's default time zone, and a string that doesn't match the
            // pattern makes parse throw ParseException, which is not caught here.
            val dateStart = sdf.parse(durationDate.startTime)
            val dateEnd = sdf.parse(durationDate.endTime)
            val dateTime = Date(System.currentTimeMillis())
            // Both bounds are exclusive, so exactly at the start or end instant the interval does
            // not count.
            if (dateTime.after(dateStart) && dateTime.before(dateEnd)) result = true
        }
        return result
    }
}
