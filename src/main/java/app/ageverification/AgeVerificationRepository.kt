package app.ageverification

import app.datetime.Clock2
import app.feature.AgeVerificationCacheFeature

/** Checkout's age verification, kept in [ageVerificationDataStore] while the cache feature is on. */
class AgeVerificationRepository(
    private val ageVerificationDataStore: AgeVerificationDataStore,
    private val timeProvider: Clock2,
    private val ageVerificationCacheFeature: AgeVerificationCacheFeature,
)
