/*
 * Sealed root of allowance results, extended by AllowanceOverviewItems here.
 */
package com.telvinor.android.repositories.allowance.result

sealed class AllowanceData
