package com.telvinor.android.checkout.voucher.voucherinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper
import com.telvinor.android.checkout.voucher.voucherinfo.uimodel.VoucherInformationUiModel
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.GetOrderSubtotal
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.usecase.checkout.voucher.GetVoucher
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.successValue
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The voucher added at checkout: its value, whether the basket reaches its minimum, and its removal. setRestaurantId
 * must run first.
 */
class VoucherDetailsViewModel @Inject internal constructor(
    configRepository: ConfigRepository,
    private val getVoucher: GetVoucher,
    private val removeVoucher: RemoveVoucher,
    private val getOrderSubtotal: GetOrderSubtotal,
    private val voucherInformationUiMapper: VoucherInformationUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    private lateinit var restaurantId: String

    internal val uiModel: LiveData<VoucherInformationUiModel> = MutableLiveData()
    val isLoading: LiveData<Boolean> = MutableLiveData()
    val navigateUpToOverview: LiveData<Unit> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    /** With no voucher (removed meanwhile) the page leaves for the overview. */
    fun loadInitialData() {
        launch {
            val voucher = getVoucher.execute(GetVoucher.Parameters(restaurantId)).successValue()
                ?: return@launch navigateUpToOverview()
            val subtotal = getOrderSubtotal.execute(GetOrderSubtotal.Parameters(restaurantId)).successValue()
            uiModel.mutable().postValue(voucherInformationUiMapper.mapToUiModel(voucher, subtotal, country, language))
        }
    }

    fun removeVoucher() {
        launch {
            isLoading.mutable().postValue(true)
            val removed = removeVoucher.execute(RemoveVoucher.Parameters(restaurantId)) is CompletableResult.Completed
            isLoading.mutable().postValue(false)
            if (removed) navigateUpToOverview()
        }
    }

    fun trackVoucherScreenName() {
        trackingManager.trackScreenName(analyticsScreenNameManager.voucher)
    }
}
