package app.checkout3;

import android.app.Activity;
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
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
public final class CheckoutModule_ProvideDispatcherDataFactory implements Factory<CheckoutDispatcherData> {
  private final Provider<Activity> activityProvider;

  public CheckoutModule_ProvideDispatcherDataFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutDispatcherData get() {
    return provideDispatcherData(activityProvider.get());
  }

  public static CheckoutModule_ProvideDispatcherDataFactory create(
      Provider<Activity> activityProvider) {
    return new CheckoutModule_ProvideDispatcherDataFactory(activityProvider);
  }

  public static CheckoutDispatcherData provideDispatcherData(Activity activity) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideDispatcherData(activity));
  }
}
