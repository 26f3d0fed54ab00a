package orders.data;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import preferences.UserPreferenceRepository;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class BrandSignupRepositoryImpl_Factory implements Factory<BrandSignupRepositoryImpl> {
  private final Provider<SharedPreferences> brandDataStoreProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  public BrandSignupRepositoryImpl_Factory(Provider<SharedPreferences> brandDataStoreProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    this.brandDataStoreProvider = brandDataStoreProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public BrandSignupRepositoryImpl get() {
    return newInstance(brandDataStoreProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static BrandSignupRepositoryImpl_Factory create(
      Provider<SharedPreferences> brandDataStoreProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider) {
    return new BrandSignupRepositoryImpl_Factory(brandDataStoreProvider, userPreferenceRepositoryProvider);
  }

  public static BrandSignupRepositoryImpl newInstance(SharedPreferences brandDataStore,
      UserPreferenceRepository userPreferenceRepository) {
    return new BrandSignupRepositoryImpl(brandDataStore, userPreferenceRepository);
  }
}
