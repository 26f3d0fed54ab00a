package chatsession;

import android.app.Activity;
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
public final class ZendeskSessionDataSource_Factory implements Factory<ZendeskSessionDataSource> {
  private final Provider<Activity> activityProvider;

  public ZendeskSessionDataSource_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ZendeskSessionDataSource get() {
    return newInstance(activityProvider.get());
  }

  public static ZendeskSessionDataSource_Factory create(Provider<Activity> activityProvider) {
    return new ZendeskSessionDataSource_Factory(activityProvider);
  }

  public static ZendeskSessionDataSource newInstance(Activity activity) {
    return new ZendeskSessionDataSource(activity);
  }
}
