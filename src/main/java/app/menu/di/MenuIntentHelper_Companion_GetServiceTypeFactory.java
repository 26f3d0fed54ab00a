package app.menu.di;

import android.app.Activity;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import order.types.OrderType;
import org.jetbrains.annotations.Nullable;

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
public final class MenuIntentHelper_Companion_GetServiceTypeFactory implements Factory<OrderType> {
  private final Provider<Activity> activityProvider;

  public MenuIntentHelper_Companion_GetServiceTypeFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public OrderType get() {
    return getServiceType(activityProvider.get());
  }

  public static MenuIntentHelper_Companion_GetServiceTypeFactory create(
      Provider<Activity> activityProvider) {
    return new MenuIntentHelper_Companion_GetServiceTypeFactory(activityProvider);
  }

  @Nullable
  public static OrderType getServiceType(Activity activity) {
    return MenuIntentHelper.Companion.getServiceType(activity);
  }
}
