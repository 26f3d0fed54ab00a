package com.telvinor.android.domain.search.models

data class CuisineDomainModel(val id: String, val name: String)
