package app.di.provider

import android.content.Intent

/** Provides the address screen's result intent: the one the screen built, handed back as it is. */
object AnalyticsModule {
    fun provideIntent(intent: Intent): Intent = intent
}
