package com.telvinor.android.repositories.allowanceoverview.result

/** Kind of allowance; [value] is the name analytics reports. */
enum class AllowanceType(val value: String) {
    DAILY("daily"),
    MONTHLY("monthly"),
    COMBINED("combined")
}
