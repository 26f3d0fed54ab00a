/*
 * Creates the application version service lazily and reuses it. The first fetch runs on the IO
 * context, waits until the feature reports itself enabled, and then builds the service from the
 * feature's URL. Later fetches return the same instance. If the initialiser throws, the field
 * stays null, so the next fetch tries again.
 */
package app.versionstatus

import app.feature.ServiceInformationFeature
import com.renvalio.versionstatus.api.client.ApplicationVersionService
import coroutines.CoroutineContexts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

interface VersionProvider {

    suspend fun fetchService(): ApplicationVersionService

    companion object {

        fun create(
            coroutineContexts: CoroutineContexts,
            featureServiceInformation: ServiceInformationFeature,
            initialiser: (baseUrl: String) -> ApplicationVersionService
        ): VersionProvider {
            return ServiceProvider(coroutineContexts, featureServiceInformation, initialiser)
        }

        private class ServiceProvider(
            private val coroutineContexts: CoroutineContexts,
            private val featureServiceInformation: ServiceInformationFeature,
            private val initialiser: (baseUrl: String) -> ApplicationVersionService
        ) : VersionProvider {

            /**
             * This stays null until a fetch finishes creating the service, and is never cleared
             * afterwards.
             */
            private var service: ApplicationVersionService? = null
            /**
             * Serialises fetches, so concurrent callers wait for a single creation instead of each
             * calling the initialiser.
             */
            private val mutex = Mutex()

            override suspend fun fetchService(): ApplicationVersionService {
                return withContext(coroutineContexts.ioContext) {
                    mutex.withLock {
                    if (service == null) {
                        // Waits until the feature reports itself enabled before creating the service
                        featureServiceInformation.observeEnabled()
                            .first { it }
                        service = initialiser(featureServiceInformation.getServiceUrl())
                    }
                    }
                    // This is read after the lock is released. It is set before the lock is
                    // released and never reset, so it is non-null here.
                    service!!
                }
            }
        }
    }
}
