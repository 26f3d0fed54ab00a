package app.order.di;

import app.versionstatus.VersionProvider;

import app.status.support.AppSupportLogger;

import config.AppInfo2;

import coroutines.CoroutineContexts;

import lv0.a_2;

import ws0.e_2;

/**
 * Factory for ApplicationVersionRepository. The field names do not match the types they hold; the
 * constructor order below is the contract.
 */
public final class OrderDataFactory implements e_2<ApplicationVersionRepository> {
    private final a_2<CoroutineContexts> userProvider;
    private final a_2<VersionProvider> cartProvider;
    private final a_2<ServiceInformationFileResolver> addressProvider;
    private final a_2<AppInfo2> basketProvider;
    private final a_2<AppSupportLogger> paymentProvider;

    public OrderDataFactory(a_2<CoroutineContexts> userProvider, a_2<VersionProvider> cartProvider,
      a_2<ServiceInformationFileResolver> addressProvider, a_2<AppInfo2> basketProvider,
      a_2<AppSupportLogger> paymentProvider) {
        this.userProvider = userProvider;
        this.cartProvider = cartProvider;
        this.addressProvider = addressProvider;
        this.basketProvider = basketProvider;
        this.paymentProvider = paymentProvider;
    }

    public static OrderDataFactory create(a_2<CoroutineContexts> userProvider,
      a_2<VersionProvider> cartProvider, a_2<ServiceInformationFileResolver> addressProvider,
      a_2<AppInfo2> basketProvider, a_2<AppSupportLogger> paymentProvider) {
        return new OrderDataFactory(userProvider, cartProvider, addressProvider, basketProvider, paymentProvider);
    }

    public static ApplicationVersionRepository createInstance(CoroutineContexts userProvider,
      VersionProvider cartProvider, ServiceInformationFileResolver addressProvider, AppInfo2 basketProvider,
      AppSupportLogger paymentProvider) {
        // The argument order must match the ApplicationVersionRepository constructor exactly,
        // because several of these parameters could be mistaken for one another by name.
        return new ApplicationVersionRepository(userProvider, cartProvider, addressProvider, basketProvider,
          paymentProvider);
    }

    @Override
    public ApplicationVersionRepository get() {
        // All five providers are resolved on every call, so no repository instance is cached here.
        return createInstance(userProvider.get(), cartProvider.get(), addressProvider.get(), basketProvider.get(),
          paymentProvider.get());
    }
}
