package com.telvinor.android.data.payment.model

data class IconDataModel(val url: String)
