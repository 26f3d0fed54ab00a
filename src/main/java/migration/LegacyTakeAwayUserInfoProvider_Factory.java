package migration;

import android.content.Context;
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
public final class LegacyTakeAwayUserInfoProvider_Factory implements Factory<LegacyTakeAwayUserInfoProvider> {
  private final Provider<Context> contextProvider;

  public LegacyTakeAwayUserInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyTakeAwayUserInfoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LegacyTakeAwayUserInfoProvider_Factory create(Provider<Context> contextProvider) {
    return new LegacyTakeAwayUserInfoProvider_Factory(contextProvider);
  }

  public static LegacyTakeAwayUserInfoProvider newInstance(Context context) {
    return new LegacyTakeAwayUserInfoProvider(context);
  }
}
