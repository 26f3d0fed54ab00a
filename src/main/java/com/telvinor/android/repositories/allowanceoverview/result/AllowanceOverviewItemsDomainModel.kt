package com.telvinor.android.repositories.allowanceoverview.result

/** The user's allowance cards. */
data class AllowanceOverviewItemsDomainModel(
    val items: List<AllowanceOverviewItemDomainModel>
) : AllowanceDataDomainModel
