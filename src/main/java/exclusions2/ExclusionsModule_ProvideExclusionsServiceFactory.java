package exclusions2;

import com.privomex.exclusions.data.api.ExclusionsService;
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
public final class ExclusionsModule_ProvideExclusionsServiceFactory implements Factory<ExclusionsService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ExclusionsModule_ProvideExclusionsServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ExclusionsService get() {
    return provideExclusionsService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static ExclusionsModule_ProvideExclusionsServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new ExclusionsModule_ProvideExclusionsServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static ExclusionsService provideExclusionsService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(ExclusionsModule.INSTANCE.provideExclusionsService(retrofit, appConfiguration));
  }
}
