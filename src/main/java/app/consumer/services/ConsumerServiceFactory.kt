/*
 * Chooses, for the country code given at construction, a function that turns a Retrofit instance
 * and a Kong base URL into a consumer client. get() maps each listed country to a builder method.
 * Most builders call createServiceFor with a fixed country, while the UK builder makes a
 * UK-specific client. Countries without their own builder, and any unlisted code, use the Germany
 * builder.
 */
package app.consumer.services

import app.consumer.uk.ConsumerClient
import app.consumer.uk.IntlConsumerClient
import app.consumer.uk.UkConsumerClient
import com.renvalio.consumer.api.service.IntlConsumerKongService
import com.renvalio.consumer.api.service.IntlConsumerService
import com.renvalio.consumer.api.service.UkConsumerService
import config.CountryCode
import config.CountryConfig
import retrofit2.Retrofit

class ConsumerServiceFactory(
    countryCode: CountryCode
) : CountryConfig<(Retrofit, String) -> ConsumerClient>(countryCode) {
    /**
     * Example: CountryCode.FR maps to withRetryPolicyJ, which returns germanyFactory(), so French
     * clients are built with CountryCode.DE.
     */
    override fun get(): (Retrofit, String) -> ConsumerClient = when (countryCode) {
        CountryCode.AT -> austriaFactory()
        CountryCode.AU -> australiaFactory()
        CountryCode.BE -> defaultFactory()
        CountryCode.CA -> withRetryPolicyE()
        CountryCode.CH -> withRetryPolicyF()
        CountryCode.DE -> germanyFactory()
        CountryCode.DK -> withRetryPolicyH()
        CountryCode.ES -> spainFactory()
        CountryCode.FR -> withRetryPolicyJ()
        CountryCode.IE -> irelandFactory()
        CountryCode.IT -> italyFactory()
        CountryCode.NL -> withRetryPolicyM()
        CountryCode.UK -> ukFactory()
        else -> germanyFactory()
    }


    fun austriaFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.AT)
    }

    fun australiaFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.AU)
    }

    fun defaultFactory(): (Retrofit, String) -> ConsumerClient = germanyFactory()

    /**
     * The withRetryPolicy builders add nothing of their own; each returns the Germany lambda,
     * which passes DE as the client's country.
     */
    fun withRetryPolicyE(): (Retrofit, String) -> ConsumerClient = germanyFactory()

    fun withRetryPolicyF(): (Retrofit, String) -> ConsumerClient = germanyFactory()

    fun germanyFactory(): (Retrofit, String) -> ConsumerClient =  { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.DE)
    }

    fun withRetryPolicyH(): (Retrofit, String) -> ConsumerClient = germanyFactory()

    fun spainFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.ES)
    }

    fun withRetryPolicyJ(): (Retrofit, String) -> ConsumerClient = germanyFactory()

    fun irelandFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.IE)
    }

    fun italyFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.IT)
    }

    fun withRetryPolicyM(): (Retrofit, String) -> ConsumerClient = germanyFactory()

    fun withRetryPolicyN(): (Retrofit, String) -> ConsumerClient = germanyFactory()

    fun withRetryPolicyO(): (Retrofit, String) -> ConsumerClient = germanyFactory()

    /**
     * Only the Kong copy of Retrofit is used here, so the client gets a single UkConsumerService
     * built against kongApiUrl and the original base URL plays no part.
     */
    fun ukFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        val kongService = retrofit.newBuilder().baseUrl(kongApiUrl).build()
        UkConsumerClient(kongService.create(UkConsumerService::class.java))
    }

    /**
     * Two services are built from the same Retrofit setup. The base service keeps the instance's
     * own base URL, and the Kong service comes from a copy rebuilt with kongApiUrl. Retrofit's
     * baseUrl throws IllegalArgumentException for a URL it can't use, and that happens only when
     * the returned lambda runs, not when get() is called.
     */
    private fun createServiceFor(
        retrofit: Retrofit,
        kongApiUrl: String,
        countryCode: CountryCode
    ): IntlConsumerClient {
        val baseService: IntlConsumerService = retrofit.create(IntlConsumerService::class.java)
        // Kong endpoints are served from their own base URL
        val kongService: IntlConsumerKongService = retrofit.newBuilder().baseUrl(kongApiUrl).build()
            .create(IntlConsumerKongService::class.java)
        return IntlConsumerClient(baseService, kongService, countryCode)
    }
}
