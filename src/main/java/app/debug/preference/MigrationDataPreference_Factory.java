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
public final class MigrationDataPreference_Factory implements Factory<MigrationDataPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider;

  public MigrationDataPreference_Factory(
      Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider) {
    this.preferenceFragmentCompatProvider = preferenceFragmentCompatProvider;
  }

  @Override
  public MigrationDataPreference get() {
    return newInstance(preferenceFragmentCompatProvider.get());
  }

  public static MigrationDataPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentCompatProvider) {
    return new MigrationDataPreference_Factory(preferenceFragmentCompatProvider);
  }

  public static MigrationDataPreference newInstance(
      PreferenceFragmentCompat preferenceFragmentCompat) {
    return new MigrationDataPreference(preferenceFragmentCompat);
  }
}
