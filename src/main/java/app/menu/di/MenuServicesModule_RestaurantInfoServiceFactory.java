package app.menu.di;

import com.renvalio.basketapi.network.api.RestaurantInfoService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MenuServicesModule_RestaurantInfoServiceFactory implements Factory<RestaurantInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuServicesModule_RestaurantInfoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantInfoService get() {
    return restaurantInfoService(retrofitProvider.get());
  }

  public static MenuServicesModule_RestaurantInfoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MenuServicesModule_RestaurantInfoServiceFactory(retrofitProvider);
  }

  public static RestaurantInfoService restaurantInfoService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MenuServicesModule.INSTANCE.restaurantInfoService(retrofit));
  }
}
