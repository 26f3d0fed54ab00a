/*
 * Maps a hygiene rating domain model to its UI model: a translated heading, the url, the date of
 * the first inspection, and one drawable per inspection. Only rates 1 to 4 pick a drawable. Any
 * other rate drops that inspection, so the drawable list can be shorter than the inspection list.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info.mapper

import com.telvinor.android.R
import com.telvinor.android.activity.content.aboutrestaurant.info.HygieneRatingUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.hygienerating.model.HygieneRatingDomainModel
import com.telvinor.android.mapper.UiMapper

class HygieneRatingUiMapper : UiMapper<HygieneRatingDomainModel, HygieneRatingUiModel> {
    override fun mapFromDomain(domainModel: HygieneRatingDomainModel) = HygieneRatingUiModel(
        heading = TextProvider.get("menu", "info", "smiley_rating"),
        url = domainModel.url,
        inspectionDate = domainModel.inspections.firstOrNull()?.inspectionDate,
        inspections = domainModel.inspections.mapNotNull {
            when (it.rate) {
                1 -> getResource(domainModel.isElite, it.position, R.drawable.ic_hygiene_rating_ecstatic)
                2 -> getResource(domainModel.isElite, it.position, R.drawable.ic_hygiene_rating_happy)
                3 -> getResource(domainModel.isElite, it.position, R.drawable.ic_hygiene_rating_ok)
                4 -> getResource(domainModel.isElite, it.position, R.drawable.ic_hygiene_rating_sad)
                else -> null
            }
        }
    )

    /**
     * When isElite is set, an inspection whose position equals FIRST gets the elite drawable
     * instead of its rate's drawable. The rate still has to be 1 to 4 for the inspection to appear
     * at all.
     */
    private fun getResource(isElite: Boolean, position: String?, defaultResourceId: Int) =
        if (isElite && position == FIRST) R.drawable.ic_hygiene_rating_elite else defaultResourceId

    companion object {
        const val FIRST = "first"
    }
}
