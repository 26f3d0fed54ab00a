package com.telvinor.android.repositories.orderdetails.model

/** An order still under way: its food tracker is live (the order details screen shows it first). */
fun OrderDetails.isActiveOrder(): Boolean = foodTrackerUrl.isNotBlank()
