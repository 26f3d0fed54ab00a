/*
 * Loads the allowance overview and exposes it as LiveData. loadAllowanceOverview posts Loading and
 * awaits GetAllowance. On success it publishes the domain and mapped UI models and tracks a status
 * and allowance type. On error it posts Error and tracks an error status with the message. Only
 * the first item of the result is mapped and tracked.
 */
package com.telvinor.android.core.allowanceoverview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper
import com.telvinor.android.core.allowanceoverview.models.AllowanceStatus
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewItemUiModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceOverviewItemsDomainModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAllowance
import com.telvinor.android.util.Result
import kotlinx.coroutines.launch
import javax.inject.Inject

class AllowanceOverviewViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val allowanceOverviewUiMapper: AllowanceOverviewUiMapper,
    private val getAllowance: GetAllowance,
) : BaseViewModel(
    configRepository = configRepository,
    dispatchers = dispatchers
) {

    /**
     * Read-only to observers; within this class it is posted as Loading, Error or Success.
     */
    val allowanceUiModel: LiveData<UiState<AllowanceOverviewItemUiModel>> = MutableLiveData()
    /**
     * Holds the unmapped response; updateData posts it before the mapped UI model.
     */
    val allowanceDomainModel: LiveData<AllowanceOverviewItemsDomainModel> = MutableLiveData()

    fun loadAllowanceOverview() {
        launch {

            // Loading is posted before the result is awaited, so observers see it while the
            // request runs.
            allowanceUiModel.mutable().postValue(UiState.Loading())
            val allowanceResult = getAllowance.execute("")
            when (allowanceResult) {
                is Result.Success -> {
                    val result = allowanceResult.value

                    updateData(result)
                    trackTapAllowanceView(result)
                }
                is Result.Error -> {
                    allowanceUiModel.mutable().postValue(UiState.Error())
                    // Reports one status string made from the ERROR value and the message, e.g.
                    // message "timeout" gives "error: timeout".
                    trackingManager.trackTapAllowanceView(
                        with(
                            AllowanceStatus.ERROR
                        ) {
                            "$value ${allowanceResult.message}"
                        }
                    )
                }
            }
        }
    }

    /**
     * Status is success only when the first item has at least one allowance and its first
     * allowance is available; an empty list gives unavailable. Type follows the count: one
     * allowance gives daily or monthly by its type, two give combined, and zero or three or more
     * give null.
     */
    private fun trackTapAllowanceView(
        allowanceData: AllowanceOverviewItemsDomainModel,
    ) {

        val allowances = allowanceData.items[0].allowances
        val result =
            if (allowances.isNotEmpty() && allowances.first().isAvailable) {
                AllowanceStatus.SUCCESS.value
            } else {
                AllowanceStatus.UNAVAILABLE.value
            }
        trackingManager.trackTapAllowanceView(
            tapStatus = result,
            tapAllowanceType = with(allowances.size) {
                when (this) {
                    1 -> {
                        // Any single allowance that is not DAILY is reported as MONTHLY.
                        if (allowances.first().type == AllowanceType.DAILY) {
                            AllowanceType.DAILY.value
                        } else {
                            AllowanceType.MONTHLY.value
                        }
                    }
                    2 -> AllowanceType.COMBINED.value
                    else -> null
                }
            }
        )
    }

    /**
     * Posts the domain model, then maps only its first item using the current country and language
     * and posts the result as UiState.Success.
     */
    private fun updateData(allowanceData: AllowanceOverviewItemsDomainModel) {
        allowanceDomainModel.mutable().postValue(allowanceData)
        val allowanceOverviewUiMapper = allowanceOverviewUiMapper.mapFromDomain(
            domainModel = allowanceData.items[0],
            country = country,
            language = language
        )
        allowanceUiModel.mutable().postValue(UiState.Success(allowanceOverviewUiMapper))
    }
}
