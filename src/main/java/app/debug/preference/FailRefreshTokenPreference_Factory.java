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
public final class FailRefreshTokenPreference_Factory implements Factory<FailRefreshTokenPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  public FailRefreshTokenPreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
  }

  @Override
  public FailRefreshTokenPreference get() {
    return newInstance(preferenceFragmentProvider.get());
  }

  public static FailRefreshTokenPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    return new FailRefreshTokenPreference_Factory(preferenceFragmentProvider);
  }

  public static FailRefreshTokenPreference newInstance(
      PreferenceFragmentCompat preferenceFragment) {
    return new FailRefreshTokenPreference(preferenceFragment);
  }
}
