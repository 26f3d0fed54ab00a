package com.telvinor.android.bff.payment.model

enum class OrderModeApiModel { DELIVERY, PICKUP }
