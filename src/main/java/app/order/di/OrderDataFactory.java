/*
 * Supplies ApplicationVersionRepository for Dagger from five dependencies: coroutine contexts, a
 * VersionProvider, a ServiceInformationFileResolver, AppInfo and an AppSupportLogger.
 * OrderRepositoryFactory in this package builds the same ServiceInformationFileResolver type.
 * get() resolves all five providers and passes them to the static createInstance, which calls the
 * repository constructor.
 */
package app.order.di;

import app.versionstatus.VersionProvider;

import app.status.support.AppSupportLogger;

import config.AppInfo;

import coroutines.CoroutineContexts;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDataFactory implements Factory<ApplicationVersionRepository> {
    private final Provider<CoroutineContexts> userProvider;
    private final Provider<VersionProvider> cartProvider;
    private final Provider<ServiceInformationFileResolver> addressProvider;
    private final Provider<AppInfo> basketProvider;
    private final Provider<AppSupportLogger> paymentProvider;

    /**
     * Only stores the five providers, so no dependency is built until get() runs.
     */
    public OrderDataFactory(Provider<CoroutineContexts> userProvider, Provider<VersionProvider> cartProvider,
      Provider<ServiceInformationFileResolver> addressProvider, Provider<AppInfo> basketProvider,
      Provider<AppSupportLogger> paymentProvider) {
        this.userProvider = userProvider;
        this.cartProvider = cartProvider;
        this.addressProvider = addressProvider;
        this.basketProvider = basketProvider;
        this.paymentProvider = paymentProvider;
    }

    public static OrderDataFactory create(Provider<CoroutineContexts> userProvider,
      Provider<VersionProvider> cartProvider, Provider<ServiceInformationFileResolver> addressProvider,
      Provider<AppInfo> basketProvider, Provider<AppSupportLogger> paymentProvider) {
        return new OrderDataFactory(userProvider, cartProvider, addressProvider, basketProvider, paymentProvider);
    }

    /**
     * Direct construction path: the five values go to the ApplicationVersionRepository constructor
     * in this exact order. A constructor call never yields null, so no checkNotNullFromProvides
     * step is needed here.
     */
    public static ApplicationVersionRepository createInstance(CoroutineContexts userProvider,
      VersionProvider cartProvider, ServiceInformationFileResolver addressProvider, AppInfo basketProvider,
      AppSupportLogger paymentProvider) {
        return new ApplicationVersionRepository(userProvider, cartProvider, addressProvider, basketProvider,
          paymentProvider);
    }

    @Override
    public ApplicationVersionRepository get() {
        // Resolves all five providers on each call and builds a new repository every time.
        return createInstance(userProvider.get(), cartProvider.get(), addressProvider.get(), basketProvider.get(),
          paymentProvider.get());
    }
}
