package com.renvalio.di.modules

import com.renvalio.kirk.Kirk
import offers.OffersLogger

class OffersModule {
    /**
     * A plain factory with no scoping, so each injection site may get its own OffersLogger.
     */
    internal fun providesOffersLogger(kirk: Kirk): OffersLogger = OffersLogger(kirk)
}
