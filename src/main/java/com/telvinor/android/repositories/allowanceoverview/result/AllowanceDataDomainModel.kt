package com.telvinor.android.repositories.allowanceoverview.result

/** What the allowance overview reply maps to. */
interface AllowanceDataDomainModel
