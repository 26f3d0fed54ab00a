/*
 * Two ways a country can get additive and allergen information: prefetched or on demand.
 */
package com.telvinor.android.repositories.config.country

enum class AdditivesAllergensMode {
    PREFETCHED,
    ON_DEMAND
}
