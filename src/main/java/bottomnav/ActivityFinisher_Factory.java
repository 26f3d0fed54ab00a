package bottomnav;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ActivityFinisher_Factory implements Factory<ActivityFinisher> {
  @Override
  public ActivityFinisher get() {
    return newInstance();
  }

  public static ActivityFinisher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityFinisher newInstance() {
    return new ActivityFinisher();
  }

  private static final class InstanceHolder {
    static final ActivityFinisher_Factory INSTANCE = new ActivityFinisher_Factory();
  }
}
