/*
 * Decides whether to show the review declaration dialog for a restaurant and publishes its texts.
 * loadReviewDeclaration launches a coroutine that checks the omnibus flag, takes the country's
 * platformName as the brand, has ReviewDeclarationUiMapper build the texts and posts the result to
 * showReviewDeclarationDialog for the view to observe.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.aboutrestaurant.reviews.mapper.ReviewDeclarationUiMapper
import com.telvinor.android.activity.content.aboutrestaurant.reviews.model.ReviewDeclarationUiModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.viewmodel.BaseViewModel
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.domain.country.usecase.GetCountry
import com.telvinor.android.optimizely.usecase.IsOmnibusEnabled
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestaurantReviewsViewModel @Inject constructor(
    private val omnibusEnabled: IsOmnibusEnabled,
    private val getCountry: GetCountry,
    private val reviewDeclarationUiMapper: ReviewDeclarationUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(dispatchers) {

    val showReviewDeclarationDialog: LiveData<ReviewDeclarationUiModel> = MutableLiveData()

    fun loadReviewDeclaration(restaurantName: String) {
        launch {
            val omnibusEnabledResult = omnibusEnabled.execute() as TResult.Success
            // When the flag is false the coroutine ends and nothing is posted.
            if (!omnibusEnabledResult.value) {
                return@launch
            }

            val country = getCountry.execute().getSuccessValueOrNull()
            // A failed country lookup or a null platformName also ends the coroutine without a
            // dialog.
            val brandName = country?.platformName ?: return@launch
            val declaration = reviewDeclarationUiMapper.map(brandName, restaurantName)
            // postValue delivers the model on the main thread whichever dispatcher the coroutine
            // runs on.
            showReviewDeclarationDialog.mutable().postValue(declaration)
        }
    }
}
