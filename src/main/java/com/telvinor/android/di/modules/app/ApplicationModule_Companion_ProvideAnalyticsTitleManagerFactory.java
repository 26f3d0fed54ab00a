package com.telvinor.android.di.modules.app;

import com.telvinor.android.analytics.AnalyticsTitleManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory implements Factory<AnalyticsTitleManager> {
  @Override
  public AnalyticsTitleManager get() {
    return provideAnalyticsTitleManager();
  }

  public static ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsTitleManager provideAnalyticsTitleManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAnalyticsTitleManager());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory INSTANCE = new ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory();
  }
}
