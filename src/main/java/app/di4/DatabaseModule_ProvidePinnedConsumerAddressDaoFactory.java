package app.di4;

import app.cache.pinned.CyriDorRepository;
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
public final class DatabaseModule_ProvidePinnedConsumerAddressDaoFactory implements Factory<CyriDorRepository> {
  private final DatabaseModule module;

  private final Provider<PinnedConsumerAddressDatabase> databaseProvider;

  public DatabaseModule_ProvidePinnedConsumerAddressDaoFactory(DatabaseModule module,
      Provider<PinnedConsumerAddressDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CyriDorRepository get() {
    return providePinnedConsumerAddressDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePinnedConsumerAddressDaoFactory create(DatabaseModule module,
      Provider<PinnedConsumerAddressDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePinnedConsumerAddressDaoFactory(module, databaseProvider);
  }

  public static CyriDorRepository providePinnedConsumerAddressDao(DatabaseModule instance,
      PinnedConsumerAddressDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePinnedConsumerAddressDao(database));
  }
}
