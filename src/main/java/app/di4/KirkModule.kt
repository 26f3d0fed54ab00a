/*
 * Supplies CardErrorReporter by wrapping the Kirk instance Dagger injects.
 */
package app.di4

import dagger.Module
import dagger.Provides
import app.braze.CardErrorReporter
import kirk.logging.Kirk

@Module
class KirkModule {

    @Provides
    fun provideKirkClient(kirk: Kirk): CardErrorReporter = CardErrorReporter(kirk)

}
