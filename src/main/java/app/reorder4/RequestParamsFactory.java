/*
 * Dagger factory that builds a ReorderResult by resolving five providers on each get() and passing
 * their values to ReorderModule.INSTANCE.createReorderArgs.
 */
package app.reorder4;

import com.renvalio.navigation.destinations.reorder.ReorderDestination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import orders.nav.ReorderResult;
import javax.inject.Provider;

public final class RequestParamsFactory implements Factory<ReorderResult> {
   private final Provider<String> tenantIdProvider;

   private final Provider<String> userIdProvider;

   private final Provider<String> orderIdProvider;

   private final Provider<String> languageProvider;

   private final Provider<ReorderDestination.LocationParams> locationParamsProvider;

   public RequestParamsFactory(Provider<String> tenantIdProvider,
      Provider<String> userIdProvider, Provider<String> orderIdProvider,
      Provider<String> languageProvider,
      Provider<ReorderDestination.LocationParams> locationParamsProvider) {
      this.tenantIdProvider = tenantIdProvider;
      this.userIdProvider = userIdProvider;
      this.orderIdProvider = orderIdProvider;
      this.languageProvider = languageProvider;
      this.locationParamsProvider = locationParamsProvider;
   }

   @Override
   public ReorderResult get() {
      // Providers are resolved in the order tenant, user, order, language, location, matching
      // provideParams; since four are String, a swapped order would still compile.
      return provideParams(tenantIdProvider.get(), userIdProvider.get(), orderIdProvider.get(), languageProvider.get(), locationParamsProvider.get());
   }

   public static RequestParamsFactory create(Provider<String> tenantIdProvider,
      Provider<String> userIdProvider, Provider<String> orderIdProvider,
      Provider<String> languageProvider,
      Provider<ReorderDestination.LocationParams> locationParamsProvider) {
      return new RequestParamsFactory(tenantIdProvider, userIdProvider, orderIdProvider, languageProvider, locationParamsProvider);
   }

   /**
    * In ReorderComponentFactory the userId argument comes from UserIdProvider, which returns
    * getFriendlyOrderId.
    */
   public static ReorderResult provideParams(String tenantId, String userId, String orderId,
      String language, ReorderDestination.LocationParams locationParams) {
      // checkNotNullFromProvides throws NullPointerException if createReorderArgs returns null.
      return Preconditions.checkNotNullFromProvides(ReorderModule.INSTANCE.createReorderArgs(tenantId, userId, orderId, language, locationParams));
   }
}
