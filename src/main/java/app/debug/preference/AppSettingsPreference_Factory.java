package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;
import app.util3.Toaster;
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
public final class AppSettingsPreference_Factory implements Factory<AppSettingsPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<Toaster> toasterProvider;

  public AppSettingsPreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<Toaster> toasterProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public AppSettingsPreference get() {
    return newInstance(preferenceFragmentProvider.get(), toasterProvider.get());
  }

  public static AppSettingsPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<Toaster> toasterProvider) {
    return new AppSettingsPreference_Factory(preferenceFragmentProvider, toasterProvider);
  }

  public static AppSettingsPreference newInstance(PreferenceFragmentCompat preferenceFragment,
      Toaster toaster) {
    return new AppSettingsPreference(preferenceFragment, toaster);
  }
}
