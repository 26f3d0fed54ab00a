/*
 * Reports whether a config request succeeds by waiting for the current country to change. It
 * requests the config, then sets the repository's current country from the legacy Dataset's ISO
 * code, and reports success when that current-country value changes. A config error detaches the
 * country observer and reports failure instead. The stored observer reference lets the error path
 * reach the observer that the other subscription registered.
 */
package com.telvinor.android.bridges.countries

import androidx.lifecycle.Observer
import com.telvinor.android.bridges.BridgeListener
import com.telvinor.android.data.Dataset
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.repositories.cleanup.model.requestresult.Config
import com.telvinor.android.repositories.config.ConfigParameters
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.service.RequestResponse
import kotlinx.coroutines.launch
import javax.inject.Inject

class ConfigBridge(private val dataset: Dataset, private val bridgeListener: BridgeListener?) {

    private var currentCountryObserver: Observer<Country>? = null

    /**
     * Injection must run before the two subscribe calls because both read the lateinit
     * configRepository; if the component is null, that first read throws.
     */
    init {
        TakeawayApplication.bridgeComponent?.inject(this)
        subscribeNewCountries()
        subscribeNewCurrentCountry()
    }

    @Inject
    lateinit var configRepository: ConfigRepository

    private fun subscribeNewCountries() {

        run {
            var subscription: rx.Subscription? = null

            subscription = configRepository
                    .get(ConfigParameters())
                    .subscribe(object : rx.Observer<RequestResponse<Config>> {
                        override fun onError(e: Throwable?) {
                            currentCountryObserver?.let { configRepository.currentCountry.removeObserver(it) }
                            bridgeListener?.fail()
                        }

                        override fun onNext(t: RequestResponse<Config>?) {
                            // Setting the current country is what triggers the observer registered
                            // in subscribeNewCurrentCountry, which then reports success.
                            configRepository.setCurrentCountryByIsoCode(dataset.currentCountry.isoCode)
                        }

                        override fun onCompleted() {
                            subscription?.unsubscribe()
                        }

                    })
        }
    }

    private fun subscribeNewCurrentCountry() {
        // Reports success on the first change and then stops observing
        configRepository.currentCountry.observeForever(object : Observer<Country> {
            override fun onChanged(country: Country?) {

                bridgeListener?.success()
                configRepository.currentCountry.removeObserver(this)
            }
        }.also { currentCountryObserver = it })
    }
}
