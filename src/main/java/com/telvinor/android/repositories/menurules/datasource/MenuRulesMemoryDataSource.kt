package com.telvinor.android.repositories.menurules.datasource

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import javax.inject.Inject

/** Menu rules held in memory, one per restaurant and country. */
class MenuRulesMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<MenuRulesRequestParameters, MenuRulesDataModel>()
