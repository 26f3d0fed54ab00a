package com.telvinor.android.repositories.orderdetails

import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.service.RequestResponse

interface OrderDetailsRepository {
    suspend fun get(args: OrderDetailsRequestParameters, cachePolicy: CachePolicy): RequestResponse<OrderDetails>
}
