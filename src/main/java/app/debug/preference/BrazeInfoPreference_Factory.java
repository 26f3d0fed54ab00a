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
public final class BrazeInfoPreference_Factory implements Factory<BrazeInfoPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  public BrazeInfoPreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
  }

  @Override
  public BrazeInfoPreference get() {
    return newInstance(preferenceFragmentProvider.get());
  }

  public static BrazeInfoPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider) {
    return new BrazeInfoPreference_Factory(preferenceFragmentProvider);
  }

  public static BrazeInfoPreference newInstance(PreferenceFragmentCompat preferenceFragment) {
    return new BrazeInfoPreference(preferenceFragment);
  }
}
