package app.di4

import app.braze.BrazeKirkClient
import kirk.logging.Kirk

/**
 * Supplies the Braze client backed by the Kirk logger.
 */
class KirkModule {

    fun provideKirkClient(kirk: Kirk): BrazeKirkClient = BrazeKirkClient(kirk)

}
