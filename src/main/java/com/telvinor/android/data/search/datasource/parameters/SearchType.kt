package com.telvinor.android.data.search.datasource.parameters

/** Which result lists a search asks for. */
enum class SearchType { RESTAURANTS, DISHES, DISHES_AND_RESTAURANTS }
