package com.telvinor.android.di.modules.app;

import android.content.Context;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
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
public final class StorageModule_Companion_ProvidesCacheDatabaseFactory implements Factory<TakeawayDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesCacheDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TakeawayDatabase get() {
    return providesCacheDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesCacheDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesCacheDatabaseFactory(contextProvider);
  }

  public static TakeawayDatabase providesCacheDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesCacheDatabase(context));
  }
}
