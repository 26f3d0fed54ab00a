package altevio;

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
public final class NavigationTargetMapper_Factory implements Factory<NavigationTargetMapper> {
  @Override
  public NavigationTargetMapper get() {
    return newInstance();
  }

  public static NavigationTargetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationTargetMapper newInstance() {
    return new NavigationTargetMapper();
  }

  private static final class InstanceHolder {
    static final NavigationTargetMapper_Factory INSTANCE = new NavigationTargetMapper_Factory();
  }
}
