package app.menu.analytics;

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
public final class PartnerContextStatusMapper_Factory implements Factory<PartnerContextStatusMapper> {
  @Override
  public PartnerContextStatusMapper get() {
    return newInstance();
  }

  public static PartnerContextStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerContextStatusMapper newInstance() {
    return new PartnerContextStatusMapper();
  }

  private static final class InstanceHolder {
    static final PartnerContextStatusMapper_Factory INSTANCE = new PartnerContextStatusMapper_Factory();
  }
}
