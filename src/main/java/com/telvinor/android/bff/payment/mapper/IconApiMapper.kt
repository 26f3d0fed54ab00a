package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.IconApiModel
import com.telvinor.android.data.payment.model.IconDataModel
import javax.inject.Inject

/** An icon without a URL counts as no icon. */
class IconApiMapper @Inject constructor() {
    fun mapToData(api: IconApiModel?): IconDataModel? = api?.url?.let { IconDataModel(it) }
}
