package app.debug.settings;

import androidx.preference.PreferenceFragmentCompat;
import app.debug.preference.DebugPreference;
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
public final class DebugModule_InstallationIdFactory implements Factory<DebugPreference> {
  private final Provider<PreferenceFragmentCompat> arg0Provider;

  private final Provider<RestartDispatcher> arg1Provider;

  private final Provider<AppComponent> arg2Provider;

  public DebugModule_InstallationIdFactory(Provider<PreferenceFragmentCompat> arg0Provider,
      Provider<RestartDispatcher> arg1Provider, Provider<AppComponent> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public DebugPreference get() {
    return installationId(arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static DebugModule_InstallationIdFactory create(
      Provider<PreferenceFragmentCompat> arg0Provider, Provider<RestartDispatcher> arg1Provider,
      Provider<AppComponent> arg2Provider) {
    return new DebugModule_InstallationIdFactory(arg0Provider, arg1Provider, arg2Provider);
  }

  public static DebugPreference installationId(PreferenceFragmentCompat arg0,
      RestartDispatcher arg1, AppComponent arg2) {
    return Preconditions.checkNotNullFromProvides(DebugModule.installationId(arg0, arg1, arg2));
  }
}
