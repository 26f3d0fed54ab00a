package freeitem.mapper;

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
public final class DomainItemToFreeItemMapper_Factory implements Factory<DomainItemToFreeItemMapper> {
  @Override
  public DomainItemToFreeItemMapper get() {
    return newInstance();
  }

  public static DomainItemToFreeItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainItemToFreeItemMapper newInstance() {
    return new DomainItemToFreeItemMapper();
  }

  private static final class InstanceHolder {
    static final DomainItemToFreeItemMapper_Factory INSTANCE = new DomainItemToFreeItemMapper_Factory();
  }
}
