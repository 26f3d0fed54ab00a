package app.helpcentre.di;

import android.app.Activity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import order.messages.GeneratedMessageFormatter;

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
public final class HelpCentreModule_ProvideGeneratedMessageFormatterFactory implements Factory<GeneratedMessageFormatter> {
  private final Provider<Activity> activityProvider;

  public HelpCentreModule_ProvideGeneratedMessageFormatterFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GeneratedMessageFormatter get() {
    return provideGeneratedMessageFormatter(activityProvider.get());
  }

  public static HelpCentreModule_ProvideGeneratedMessageFormatterFactory create(
      Provider<Activity> activityProvider) {
    return new HelpCentreModule_ProvideGeneratedMessageFormatterFactory(activityProvider);
  }

  public static GeneratedMessageFormatter provideGeneratedMessageFormatter(Activity activity) {
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideGeneratedMessageFormatter(activity));
  }
}
