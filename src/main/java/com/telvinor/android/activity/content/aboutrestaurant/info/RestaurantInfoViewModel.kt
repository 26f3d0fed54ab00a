/*
 * Loads three kinds of restaurant information for one restaurant ID and publishes each through
 * read-only LiveData. The impressum, delivery details and hygiene rating are fetched one after
 * another in one coroutine, each call waiting for the one before. A failed impressum posts null,
 * delivery details are posted as returned, and a hygiene rating is posted only on success with an
 * inspection date.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.activity.content.aboutrestaurant.info.mapper.HygieneRatingUiMapper
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails
import com.telvinor.android.menu.uimapper.ImpressumUiMapper
import com.telvinor.android.menu.uimodel.ImpressumUiModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.impressum.ImpressumRequestParameters
import com.telvinor.android.usecase.GetHygieneRating
import com.telvinor.android.usecase.GetImpressum
import com.telvinor.android.util.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

class RestaurantInfoViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val getImpressum: GetImpressum,
    private val getDeliveryDetails: GetDeliveryDetails,
    private val getHygieneRating: GetHygieneRating,
    private val impressumUiMapper: ImpressumUiMapper
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Each private mutable LiveData is exposed through a read-only LiveData, so only this class
     * posts values.
     */
    private val _impressum = MutableLiveData<ImpressumUiModel?>()
    val impressum: LiveData<ImpressumUiModel?> = _impressum

    private val _deliveryInfo = MutableLiveData<DeliveryDetails?>()
    val deliveryInfo: LiveData<DeliveryDetails?> = _deliveryInfo

    private val _hygieneRating = MutableLiveData<HygieneRatingUiModel?>()
    val hygieneRating: LiveData<HygieneRatingUiModel?> = _hygieneRating

    fun loadRestaurantInfo(restaurantId: String) {
        // postValue is used throughout because it may be called from any thread.
        launch {
            getImpressum.execute(
                ImpressumRequestParameters(restaurantId)
            ).also {
                // Any non-success result posts null, which clears an impressum from an earlier
                // load.
                when (it) {
                    is Result.Success -> _impressum.postValue(impressumUiMapper.mapToView(it.value))
                    else -> _impressum.postValue(null)
                }
            }
            // let only scopes the value here: whatever successValue returns is posted, null
            // included.
            getDeliveryDetails.execute(GetDeliveryDetails.Parameters(restaurantId)).successValue().let {
                _deliveryInfo.postValue(it)
            }

            // Only publish a hygiene rating that has an inspection date
            getHygieneRating.execute(GetHygieneRating.Parameters(restaurantId)).successValue()?.let {
                // A new mapper is created for each load.
                val uiModel = HygieneRatingUiMapper().mapFromDomain(it)
                // A missing date posts nothing, so observers keep any rating from an earlier load
                // instead of getting null.
                if (uiModel.inspectionDate != null) {
                    _hygieneRating.postValue(uiModel)
                }
            }
        }
    }
}
