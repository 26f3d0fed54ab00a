/*
 * Fetches product info for a product and menu from the remote service on the IO context and wraps
 * the outcome in a Result rather than letting an exception reach the caller.
 */
package app.productinfo

import com.renvalio.menu.productinfo.network.api.ProductInfoService
import com.renvalio.menu.productinfo.network.model.ProductInfo

import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess

import app.text.toLowerCaseName

import config.CountryCode

import coroutines.CoroutineContexts

import kotlinx.coroutines.withContext
import javax.inject.Inject

class ProductInfoRepository @Inject constructor(
    private val productInfoService: ProductInfoService,
    private val coroutineContexts: CoroutineContexts,
    private val countryCode: CountryCode
) {
    suspend fun getProductInfo(productId: String, menuId: String): Result2<Throwable, ProductInfo> =
        withContext(coroutineContexts.ioContext) {
            // Any Throwable from the service call becomes an error value, and a response becomes a
            // success value; the country code is sent in lower case.
            try {
                productInfoService.getProductInfo(countryCode.toLowerCaseName(), productId, menuId).asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }
        }
}
