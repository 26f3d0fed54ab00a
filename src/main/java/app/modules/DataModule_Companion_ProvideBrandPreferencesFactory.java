package app.modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class DataModule_Companion_ProvideBrandPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataModule_Companion_ProvideBrandPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideBrandPreferences(contextProvider.get());
  }

  public static DataModule_Companion_ProvideBrandPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_Companion_ProvideBrandPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideBrandPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideBrandPreferences(context));
  }
}
