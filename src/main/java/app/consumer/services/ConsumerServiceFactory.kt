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

/**
 * Picks per country a function that turns a Retrofit instance and a Kong base URL into a
 * ConsumerClient.
 */
class ConsumerServiceFactory(
    countryCode: CountryCode
) : CountryConfig<(Retrofit, String) -> ConsumerClient>(countryCode) {

    override fun austriaFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.AT)
    }

    override fun australiaFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.AU)
    }

    /**
     * The default and retry-policy variants all wrap the Germany factory, so they use
     * CountryCode.DE.
     */
    override fun defaultFactory(): (Retrofit, String) -> ConsumerClient = adaptDefault(germanyFactory())

    override fun withRetryPolicyE(): (Retrofit, String) -> ConsumerClient = adaptRetryPolicyE(germanyFactory())

    override fun withRetryPolicyF(): (Retrofit, String) -> ConsumerClient = adaptRetryPolicyF(germanyFactory())

    override fun germanyFactory(): (Retrofit, String) -> ConsumerClient =  { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.DE)
    }

    override fun withRetryPolicyH(): (Retrofit, String) -> ConsumerClient = adaptRetryPolicyH(germanyFactory())

    override fun spainFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.ES)
    }

    override fun withRetryPolicyJ(): (Retrofit, String) -> ConsumerClient = adaptRetryPolicyJ(germanyFactory())

    override fun irelandFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.IE)
    }

    override fun italyFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        createServiceFor(retrofit, kongApiUrl, CountryCode.IT)
    }

    override fun withRetryPolicyM(): (Retrofit, String) -> ConsumerClient = adaptRetryPolicyM(germanyFactory())

    override fun withRetryPolicyN(): (Retrofit, String) -> ConsumerClient = adaptRetryPolicyN(germanyFactory())

    override fun withRetryPolicyO(): (Retrofit, String) -> ConsumerClient = adaptRetryPolicyO(germanyFactory())

    /**
     * The UK client talks only to the Kong base URL and builds no base service.
     */
    override fun ukFactory(): (Retrofit, String) -> ConsumerClient = { retrofit, kongApiUrl ->
        val kongService = retrofit.newBuilder().baseUrl(kongApiUrl).build()
        UkConsumerClient(kongService.create(UkConsumerService::class.java))
    }

    /**
     * Non-UK countries share IntlConsumerClient and differ only in the country code passed in.
     */
    private fun createServiceFor(
        retrofit: Retrofit,
        kongApiUrl: String,
        countryCode: CountryCode
    ): IntlConsumerClient {
        // The base service keeps the Retrofit instance's own base URL; only the Kong service is
        // rebuilt.
        val baseService: IntlConsumerService = retrofit.create(IntlConsumerService::class.java)
        // Kong endpoints are served from their own base URL
        val kongService: IntlConsumerKongService = retrofit.newBuilder().baseUrl(kongApiUrl).build()
            .create(IntlConsumerKongService::class.java)
        return IntlConsumerClient(baseService, kongService, countryCode)
    }
}
