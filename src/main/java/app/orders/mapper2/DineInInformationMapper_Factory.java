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
public final class DineInInformationMapper_Factory implements Factory<DineInInformationMapper> {
  @Override
  public DineInInformationMapper get() {
    return newInstance();
  }

  public static DineInInformationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInInformationMapper newInstance() {
    return new DineInInformationMapper();
  }

  private static final class InstanceHolder {
    static final DineInInformationMapper_Factory INSTANCE = new DineInInformationMapper_Factory();
  }
}
