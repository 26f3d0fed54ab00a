/*
 * In-memory store of Basket objects keyed by String, inheriting all its storage behaviour from
 * KeyValueMemoryDataSource.
 */
package com.telvinor.android.repositories.basket

import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource

import javax.inject.Inject

class BasketDataSource @Inject constructor() : KeyValueMemoryDataSource<String, Basket>()
