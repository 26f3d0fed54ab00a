package orders.data;

import app.util3.NetworkStatus;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import obvarix.ObvaRixDataSource;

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
public final class ObvaRixRepositoryImpl_Factory implements Factory<ObvaRixRepositoryImpl> {
  private final Provider<ObvaRixDataSource> obvaRixDataSourceProvider;

  private final Provider<NetworkStatus> connectivityCheckerProvider;

  public ObvaRixRepositoryImpl_Factory(Provider<ObvaRixDataSource> obvaRixDataSourceProvider,
      Provider<NetworkStatus> connectivityCheckerProvider) {
    this.obvaRixDataSourceProvider = obvaRixDataSourceProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public ObvaRixRepositoryImpl get() {
    return newInstance(obvaRixDataSourceProvider.get(), connectivityCheckerProvider.get());
  }

  public static ObvaRixRepositoryImpl_Factory create(
      Provider<ObvaRixDataSource> obvaRixDataSourceProvider,
      Provider<NetworkStatus> connectivityCheckerProvider) {
    return new ObvaRixRepositoryImpl_Factory(obvaRixDataSourceProvider, connectivityCheckerProvider);
  }

  public static ObvaRixRepositoryImpl newInstance(ObvaRixDataSource obvaRixDataSource,
      NetworkStatus connectivityChecker) {
    return new ObvaRixRepositoryImpl(obvaRixDataSource, connectivityChecker);
  }
}
