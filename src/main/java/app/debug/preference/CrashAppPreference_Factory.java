package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;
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
public final class CrashAppPreference_Factory implements Factory<CrashAppPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  public CrashAppPreference_Factory(Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
  }

  @Override
  public CrashAppPreference get() {
    return newInstance(preferenceFragmentProvider.get());
  }

  public static CrashAppPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    return new CrashAppPreference_Factory(preferenceFragmentProvider);
  }

  public static CrashAppPreference newInstance(PreferenceFragmentCompat preferenceFragment) {
    return new CrashAppPreference(preferenceFragment);
  }
}
