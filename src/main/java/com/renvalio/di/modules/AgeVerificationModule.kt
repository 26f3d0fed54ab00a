/*
 * Supplies the age verification retry tracker; each call constructs a new one.
 */
package com.renvalio.di.modules

import ageverification.AgeVerificationRetries

internal object AgeVerificationModule {
    fun providesAgeVerificationRetries(): AgeVerificationRetries = AgeVerificationRetries()
}
