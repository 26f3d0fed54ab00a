package com.telvinor.android.data.payment.mapper

import com.telvinor.android.data.payment.model.IconDataModel
import com.telvinor.android.domain.payment.model.Icon
import javax.inject.Inject

class IconDataMapper @Inject constructor() {
    fun mapToDomain(data: IconDataModel): Icon = Icon(data.url)
}
