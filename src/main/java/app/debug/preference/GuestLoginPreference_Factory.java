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
public final class GuestLoginPreference_Factory implements Factory<GuestLoginPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  public GuestLoginPreference_Factory(Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DestinationRouter> navigatorProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GuestLoginPreference get() {
    return newInstance(preferenceFragmentProvider.get(), navigatorProvider.get());
  }

  public static GuestLoginPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DestinationRouter> navigatorProvider) {
    return new GuestLoginPreference_Factory(preferenceFragmentProvider, navigatorProvider);
  }

  public static GuestLoginPreference newInstance(PreferenceFragmentCompat preferenceFragment,
      DestinationRouter navigator) {
    return new GuestLoginPreference(preferenceFragment, navigator);
  }
}
