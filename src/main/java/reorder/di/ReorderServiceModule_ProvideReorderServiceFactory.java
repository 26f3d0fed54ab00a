package reorder.di;

import com.renvalio.reorder.api.service.ReorderService;
import config.AppConfiguration;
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
public final class ReorderServiceModule_ProvideReorderServiceFactory implements Factory<ReorderService> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ReorderServiceModule_ProvideReorderServiceFactory(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReorderService get() {
    return provideReorderService(appConfigurationProvider.get(), retrofitProvider.get());
  }

  public static ReorderServiceModule_ProvideReorderServiceFactory create(
      Provider<AppConfiguration> appConfigurationProvider, Provider<Retrofit> retrofitProvider) {
    return new ReorderServiceModule_ProvideReorderServiceFactory(appConfigurationProvider, retrofitProvider);
  }

  public static ReorderService provideReorderService(AppConfiguration appConfiguration,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReorderServiceModule.INSTANCE.provideReorderService(appConfiguration, retrofit));
  }
}
