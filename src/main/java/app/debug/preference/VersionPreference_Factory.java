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
public final class VersionPreference_Factory implements Factory<VersionPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  public VersionPreference_Factory(Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
  }

  @Override
  public VersionPreference get() {
    return newInstance(preferenceFragmentProvider.get());
  }

  public static VersionPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    return new VersionPreference_Factory(preferenceFragmentProvider);
  }

  public static VersionPreference newInstance(PreferenceFragmentCompat preferenceFragment) {
    return new VersionPreference(preferenceFragment);
  }
}
