package app.orders.mapper2;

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
public final class NotificationsInfoMapper_Factory implements Factory<NotificationsInfoMapper> {
  @Override
  public NotificationsInfoMapper get() {
    return newInstance();
  }

  public static NotificationsInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsInfoMapper newInstance() {
    return new NotificationsInfoMapper();
  }

  private static final class InstanceHolder {
    static final NotificationsInfoMapper_Factory INSTANCE = new NotificationsInfoMapper_Factory();
  }
}
