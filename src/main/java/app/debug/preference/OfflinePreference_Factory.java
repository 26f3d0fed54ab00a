package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;
import app.navigation.DestinationRouter;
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
public final class OfflinePreference_Factory implements Factory<OfflinePreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  public OfflinePreference_Factory(Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DestinationRouter> navigatorProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OfflinePreference get() {
    return newInstance(preferenceFragmentProvider.get(), navigatorProvider.get());
  }

  public static OfflinePreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DestinationRouter> navigatorProvider) {
    return new OfflinePreference_Factory(preferenceFragmentProvider, navigatorProvider);
  }

  public static OfflinePreference newInstance(PreferenceFragmentCompat preferenceFragment,
      DestinationRouter navigator) {
    return new OfflinePreference(preferenceFragment, navigator);
  }
}
