@file:JvmName("OrderDetailsProductKt")

package com.telvinor.android.repositories.orderdetails.model

// Encodes each product as "productId,additionId,additionId;" and concatenates them.
fun List<OrderDetailsProduct>.format(): String =
    joinToString("") {
        "${it.productId}${it.additions.joinToString("") { "," + it.additionId }};"
    }
