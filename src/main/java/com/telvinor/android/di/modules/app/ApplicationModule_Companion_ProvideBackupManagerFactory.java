package com.telvinor.android.di.modules.app;

import android.app.backup.BackupManager;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvideBackupManagerFactory implements Factory<BackupManager> {
  private final Provider<Context> applicationContextProvider;

  public ApplicationModule_Companion_ProvideBackupManagerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BackupManager get() {
    return provideBackupManager(applicationContextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBackupManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new ApplicationModule_Companion_ProvideBackupManagerFactory(applicationContextProvider);
  }

  public static BackupManager provideBackupManager(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideBackupManager(applicationContext));
  }
}
