/*
 * Declares the two ways a tip may be distributed.
 */
package com.telvinor.android.repositories.tipping.model

enum class TipDistributionPolicy {
    DIRECTLY_TO_COURIER,
    DISTRIBUTED_BY_RESTAURANT
}
