package menudelegates;

import android.app.Activity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import menu.dialogs.MenuGridRestaurantsConfig;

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
public final class UpdateAllowSetForGridRestaurants_Factory implements Factory<UpdateAllowSetForGridRestaurants> {
  private final Provider<Activity> activityProvider;

  private final Provider<MenuGridRestaurantsConfig> gridRestaurantsConfigProvider;

  public UpdateAllowSetForGridRestaurants_Factory(Provider<Activity> activityProvider,
      Provider<MenuGridRestaurantsConfig> gridRestaurantsConfigProvider) {
    this.activityProvider = activityProvider;
    this.gridRestaurantsConfigProvider = gridRestaurantsConfigProvider;
  }

  @Override
  public UpdateAllowSetForGridRestaurants get() {
    return newInstance(activityProvider.get(), gridRestaurantsConfigProvider.get());
  }

  public static UpdateAllowSetForGridRestaurants_Factory create(Provider<Activity> activityProvider,
      Provider<MenuGridRestaurantsConfig> gridRestaurantsConfigProvider) {
    return new UpdateAllowSetForGridRestaurants_Factory(activityProvider, gridRestaurantsConfigProvider);
  }

  public static UpdateAllowSetForGridRestaurants newInstance(Activity activity,
      MenuGridRestaurantsConfig gridRestaurantsConfig) {
    return new UpdateAllowSetForGridRestaurants(activity, gridRestaurantsConfig);
  }
}
