/*
 * Builds the offers logger around the injected Kirk instance.
 */
package com.renvalio.di.modules

import kirk.logging.Kirk
import offers.OffersLogger

class OffersModule {
    internal fun providesOffersLogger(kirk: Kirk): OffersLogger = OffersLogger(kirk)
}
