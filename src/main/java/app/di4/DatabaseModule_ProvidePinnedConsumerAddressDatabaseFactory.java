package app.di4;

import android.app.Application;
import com.renvalio.location.api.db.pinnedconsumeraddress.PinnedConsumerAddressDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DatabaseModule_ProvidePinnedConsumerAddressDatabaseFactory implements Factory<PinnedConsumerAddressDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvidePinnedConsumerAddressDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PinnedConsumerAddressDatabase get() {
    return providePinnedConsumerAddressDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvidePinnedConsumerAddressDatabaseFactory create(
      DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvidePinnedConsumerAddressDatabaseFactory(module, applicationProvider);
  }

  public static PinnedConsumerAddressDatabase providePinnedConsumerAddressDatabase(
      DatabaseModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePinnedConsumerAddressDatabase(application));
  }
}
