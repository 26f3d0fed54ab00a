/*
 * Dagger providers for the orders feature. The orchestrator service reuses the shared Retrofit
 * setup with a different base URL, and the repository is assembled from its collaborators but
 * exposed only as OrderApi.
 */
package order.factory

import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService
import app.orders.datasource.OrderDataSource
import app.util3.NetworkStatus
import app.crashlog.CrashLogger
import app.order.api.OrderApi
import config.AppConfiguration
import auth.AuthStateProvider
import orders.repository.OrdersRepositoryImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object OrdersModule {

    @Provides
    fun provideOrderService(
        retrofit: Retrofit,
        appConfiguration: AppConfiguration
    ): OrderOrchestratorService {
        // newBuilder starts from the shared instance's configuration, so only the base URL changes
        // here and the injected Retrofit stays as it was.
        return retrofit
            .newBuilder()
            .baseUrl(appConfiguration.networkUrls.orderOrchestratorBaseUrl)
            .build()
            .create(OrderOrchestratorService::class.java)
    }

    @Provides
    fun provideOrderRepository(
        orderDataSource: OrderDataSource,
        connectivityChecker: NetworkStatus,
        authStateProvider: AuthStateProvider,
        crashLogger: CrashLogger
    ): OrderApi {
        return OrdersRepositoryImpl(
            orderDataSource,
            connectivityChecker,
            authStateProvider,
            crashLogger
        )
    }
}
