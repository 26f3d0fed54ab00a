package orders.data;

import app.orders.tracking2.PubNubDriverLocationDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class DriverLocationRepositoryImpl_Factory implements Factory<DriverLocationRepositoryImpl> {
  private final Provider<PubNubDriverLocationDataSource> pubNubDriverLocationDataSourceProvider;

  public DriverLocationRepositoryImpl_Factory(
      Provider<PubNubDriverLocationDataSource> pubNubDriverLocationDataSourceProvider) {
    this.pubNubDriverLocationDataSourceProvider = pubNubDriverLocationDataSourceProvider;
  }

  @Override
  public DriverLocationRepositoryImpl get() {
    return newInstance(pubNubDriverLocationDataSourceProvider.get());
  }

  public static DriverLocationRepositoryImpl_Factory create(
      Provider<PubNubDriverLocationDataSource> pubNubDriverLocationDataSourceProvider) {
    return new DriverLocationRepositoryImpl_Factory(pubNubDriverLocationDataSourceProvider);
  }

  public static DriverLocationRepositoryImpl newInstance(
      PubNubDriverLocationDataSource pubNubDriverLocationDataSource) {
    return new DriverLocationRepositoryImpl(pubNubDriverLocationDataSource);
  }
}
