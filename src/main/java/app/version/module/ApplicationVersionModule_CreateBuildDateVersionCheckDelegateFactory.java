package app.version.module;

import app.status.support.AppSupportLogger;
import app.status.support.BuildDateVersionCheckDelegate;
import app.status.support.BuildDateVersionChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ApplicationVersionModule_CreateBuildDateVersionCheckDelegateFactory implements Factory<BuildDateVersionCheckDelegate> {
  private final Provider<BuildDateVersionChecker> buildDateVersionCheckerProvider;

  private final Provider<AppSupportLogger> kirkLoggerProvider;

  public ApplicationVersionModule_CreateBuildDateVersionCheckDelegateFactory(
      Provider<BuildDateVersionChecker> buildDateVersionCheckerProvider,
      Provider<AppSupportLogger> kirkLoggerProvider) {
    this.buildDateVersionCheckerProvider = buildDateVersionCheckerProvider;
    this.kirkLoggerProvider = kirkLoggerProvider;
  }

  @Override
  public BuildDateVersionCheckDelegate get() {
    return createBuildDateVersionCheckDelegate(buildDateVersionCheckerProvider.get(), kirkLoggerProvider.get());
  }

  public static ApplicationVersionModule_CreateBuildDateVersionCheckDelegateFactory create(
      Provider<BuildDateVersionChecker> buildDateVersionCheckerProvider,
      Provider<AppSupportLogger> kirkLoggerProvider) {
    return new ApplicationVersionModule_CreateBuildDateVersionCheckDelegateFactory(buildDateVersionCheckerProvider, kirkLoggerProvider);
  }

  public static BuildDateVersionCheckDelegate createBuildDateVersionCheckDelegate(
      BuildDateVersionChecker buildDateVersionChecker, AppSupportLogger kirkLogger) {
    return Preconditions.checkNotNullFromProvides(ApplicationVersionModule.INSTANCE.createBuildDateVersionCheckDelegate(buildDateVersionChecker, kirkLogger));
  }
}
