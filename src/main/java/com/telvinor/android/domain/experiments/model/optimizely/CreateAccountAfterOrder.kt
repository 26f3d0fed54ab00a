package com.telvinor.android.domain.experiments.model.optimizely

/**
 * Offering account creation after an order, per country through the "country" attribute.
 */
class CreateAccountAfterOrder(val countryCode: String) :
    Experiment<String>(
        "create_account_after_order",
        mutableMapOf("country" to countryCode),
    )
