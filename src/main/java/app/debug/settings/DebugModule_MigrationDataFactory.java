package app.debug.settings;

import android.app.Application;
import app.debug.preference.DebugPreference;
import app.debug.preference.MigrationDataPreference;
import app.di3.AppComponent;
import app.restart.RestartDispatcher;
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
public final class DebugModule_MigrationDataFactory implements Factory<DebugPreference> {
  private final Provider<MigrationDataPreference> arg0Provider;

  private final Provider<Application> arg1Provider;

  private final Provider<AppComponent> arg2Provider;

  private final Provider<RestartDispatcher> arg3Provider;

  public DebugModule_MigrationDataFactory(Provider<MigrationDataPreference> arg0Provider,
      Provider<Application> arg1Provider, Provider<AppComponent> arg2Provider,
      Provider<RestartDispatcher> arg3Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  @Override
  public DebugPreference get() {
    return migrationData(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }

  public static DebugModule_MigrationDataFactory create(
      Provider<MigrationDataPreference> arg0Provider, Provider<Application> arg1Provider,
      Provider<AppComponent> arg2Provider, Provider<RestartDispatcher> arg3Provider) {
    return new DebugModule_MigrationDataFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }

  public static DebugPreference migrationData(MigrationDataPreference arg0, Application arg1,
      AppComponent arg2, RestartDispatcher arg3) {
    return Preconditions.checkNotNullFromProvides(DebugModule.migrationData(arg0, arg1, arg2, arg3));
  }
}
