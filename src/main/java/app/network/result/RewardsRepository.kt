/*
 * Fetches reward balances and vouchers, and redeems pay codes or gift cards, picking either the
 * rewards service or the consumer client based on the injected country code. Each service call
 * runs on Dispatchers.IO inside a try/catch that turns any Throwable into an error result. The
 * error is then mapped, and a successful payload becomes a Double in pounds or a voucher list. Two
 * CountryConfig objects hold one lambda per country: uk and ie use the rewards service, while au,
 * de, es, it and at use the consumer client.
 */
package app.network.result

import javax.inject.Inject
import app.consumer.uk.ConsumerClient
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.map
import app.result.mapError
import app.rewards.mapper.amountInPounds
import app.rewards.mapper.amountInPoundsOrZero
import app.rewards.mapper.balanceInPounds
import app.rewards.mapper.toErrorResult
import app.rewards.mapper.toErrorType
import app.rewards.mapper.toVouchers
import app.rewards.mapper.valueInPounds
import app.text.toLowerCaseName
import com.privomex.rewards.api.datasource.api.RewardsService
import com.privomex.rewards.api.datasource.api.VouchersService
import com.privomex.rewards.api.datasource.api.requests.RedeemGiftCardRequest
import com.privomex.rewards.api.datasource.api.requests.RedeemPaycodeRequest
import config.CountryCode
import config.CountryConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardsRepository @Inject constructor(
    private val rewardsService: RewardsService,
    private val consumerClient: ConsumerClient,
    private val vouchersService: VouchersService,
    private val countryCode: CountryCode
) {
    /**
     * Maps each country to a balance-loading function. Only the lambda is stored, so no request is
     * made until getAccountBalance invokes it.
     */
    private val accountBalanceHandler = object : CountryConfig<suspend () -> Result2<ApiOutcome, Double>>(countryCode) {

        override fun au(): suspend () -> Result2<ApiOutcome, Double> = { getConsumerCreditHistory() }
        // These entries pass the German handler to beOrDefault, caOrDefault, chOrDefault and the
        // like; what those helpers return is defined in CountryConfig.
        override fun be() = beOrDefault(de())
        override fun ca() = caOrDefault(de())
        override fun ch() = chOrDefault(de())
        override fun de(): suspend () -> Result2<ApiOutcome, Double> = { getConsumerCreditHistory() }
        override fun dk() = dkOrDefault(de())
        override fun es(): suspend () -> Result2<ApiOutcome, Double> = { getConsumerCreditHistory() }
        override fun fr() = frOrDefault(de())
        override fun ie(): suspend () -> Result2<ApiOutcome, Double> = { getRewardsCreditBalance() }
        override fun it(): suspend () -> Result2<ApiOutcome, Double> = { getConsumerCreditHistory() }
        override fun nl() = nlOrDefault(de())
        override fun no() = noOrDefault(de())
        override fun nz() = nzOrDefault(de())
        override fun uk(): suspend () -> Result2<ApiOutcome, Double> = { getRewardsCreditBalance() }
        override fun at(): suspend () -> Result2<ApiOutcome, Double> = { getConsumerCreditHistory() }
    }

    /**
     * Runs the balance loader chosen for the injected country. Every loader catches Throwable, so
     * a failure reaches the caller as an error Result rather than a thrown exception.
     */
    suspend fun getAccountBalance() = accountBalanceHandler.get().invoke()

    /**
     * Any exception from the wallet call becomes an error mapped by toErrorResult. Only a
     * successful response is converted with toVouchers.
     */
    suspend fun getVouchers() = withContext(Dispatchers.IO) {
        (try {
            vouchersService.getVouchersWallet(countryCode.toLowerCaseName()).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        })
            .mapError { it.toErrorResult() }
            .map { it.toVouchers() }
    }

    /**
     * The length check decides the route: an 8-character code uses the country's pay-code route,
     * and a 12-character code that passes the letter rule uses the gift-card route. Any other
     * input, including an empty string, throws inside the try, so it reaches the caller as an
     * error mapped by toErrorType, just like a service failure. Example: "ABCD1234" has length 8,
     * so the pay-code route wins without the gift-card rule being tested.
     */
    suspend fun redeemCode(code: String) = withContext(Dispatchers.IO) {
        (try {
            when {
                checkPayCodeFormat(code) -> redeemCodeHandler.get().invoke(code)
                checkGiftCardFormat(code) -> redeemRewardsGiftCard(code)
                else -> throw IllegalArgumentException("invalid code provided")
            }.asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }).mapError { it.toErrorType() }
    }

    /**
     * Splits countries the same way as the balance handler: uk and ie redeem through the rewards
     * service, and au, de, es, it and at through the consumer client.
     */
    private val redeemCodeHandler = object : CountryConfig<suspend (code: String) -> Double>(countryCode) {
        override fun au(): suspend (String) -> Double = { code: String -> redeemConsumerPayCode(code) }
        override fun be() = beOrDefault(de())
        override fun ca() = caOrDefault(de())
        override fun ch() = chOrDefault(de())
        override fun de(): suspend (String) -> Double = { code: String -> redeemConsumerPayCode(code) }
        override fun dk() = dkOrDefault(de())
        override fun es(): suspend (String) -> Double = { code: String -> redeemConsumerPayCode(code) }
        override fun fr() = frOrDefault(de())
        override fun ie(): suspend (String) -> Double = { code: String -> redeemRewardsPayCode(code) }
        override fun it(): suspend (String) -> Double = { code: String -> redeemConsumerPayCode(code) }
        override fun nl() = nlOrDefault(de())
        override fun no() = noOrDefault(de())
        override fun nz() = nzOrDefault(de())
        override fun uk(): suspend (String) -> Double = { code: String -> redeemRewardsPayCode(code) }
        override fun at(): suspend (String) -> Double = { code: String -> redeemConsumerPayCode(code) }
    }

    /**
     * Used by uk and ie. Sends the lowercased country name and converts the response with
     * balanceInPounds.
     */
    private suspend fun getRewardsCreditBalance(): Result2<ApiOutcome, Double> = withContext(Dispatchers.IO) {
        (try {
            rewardsService.getCreditBalance(countryCode.toLowerCaseName()).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        })
            .mapError { it.toErrorResult() }
            .map { it.balanceInPounds() }
    }

    /**
     * Used by au, de, es, it and at. Unlike the rewards call, this request takes no country
     * argument.
     */
    private suspend fun getConsumerCreditHistory(): Result2<ApiOutcome, Double> = withContext(Dispatchers.IO) {
        (try {
            consumerClient.getCreditHistory().asSuccess()
        } catch (e: Throwable) {
            e.asError()
        })
            .mapError { it.toErrorResult() }
            .map { it.amountInPounds() }
    }

    // Gift card codes have 12 characters and none of the letters A, B, E, I, O, U, Q, Z or S
    private fun checkGiftCardFormat(code: String) = code.length == 12 && Regex("^((?!([AaBbEeIiOoUuQqZzSs])).)*\$").matches(code)
    /**
     * Only the length is checked here. Because this test runs first in redeemCode, and gift cards
     * need exactly 12 characters, the two formats can never both match.
     */
    private fun checkPayCodeFormat(code: String) = code.length == 8

    /**
     * The gift card code is uppercased before sending, so lowercase input is accepted. Pay codes
     * are sent exactly as typed.
     */
    private suspend fun redeemRewardsGiftCard(code: String): Double =
        rewardsService.redeemGiftCard(countryCode.toLowerCaseName(), RedeemGiftCardRequest(code.uppercase())).valueInPounds()

    /**
     * Converts with amountInPoundsOrZero, while both rewards-service routes use valueInPounds.
     */
    private suspend fun redeemConsumerPayCode(code: String): Double =
        consumerClient.applyPaycode(code).amountInPoundsOrZero()

    private suspend fun redeemRewardsPayCode(code: String): Double =
        rewardsService.redeemPaycode(countryCode.toLowerCaseName(), RedeemPaycodeRequest(code)).valueInPounds()

    companion object
}
