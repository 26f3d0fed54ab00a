package app.menu.di;

import android.app.Activity;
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
public final class MenuIntentHelper_Companion_GetUtmCampaignFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public MenuIntentHelper_Companion_GetUtmCampaignFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return getUtmCampaign(activityProvider.get());
  }

  public static MenuIntentHelper_Companion_GetUtmCampaignFactory create(
      Provider<Activity> activityProvider) {
    return new MenuIntentHelper_Companion_GetUtmCampaignFactory(activityProvider);
  }

  public static String getUtmCampaign(Activity activity) {
    return Preconditions.checkNotNullFromProvides(MenuIntentHelper.Companion.getUtmCampaign(activity));
  }
}
