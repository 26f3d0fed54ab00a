package com.telvinor.android.repositories.orderdetails.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import javax.inject.Inject

/** Order details held in memory, one per set of request parameters. */
class OrderDetailsLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<OrderDetailsRequestParameters, OrderDetails>()
