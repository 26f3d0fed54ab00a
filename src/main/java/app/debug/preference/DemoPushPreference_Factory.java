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
public final class DemoPushPreference_Factory implements Factory<DemoPushPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  public DemoPushPreference_Factory(Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
  }

  @Override
  public DemoPushPreference get() {
    return newInstance(preferenceFragmentProvider.get());
  }

  public static DemoPushPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    return new DemoPushPreference_Factory(preferenceFragmentProvider);
  }

  public static DemoPushPreference newInstance(PreferenceFragmentCompat preferenceFragment) {
    return new DemoPushPreference(preferenceFragment);
  }
}
