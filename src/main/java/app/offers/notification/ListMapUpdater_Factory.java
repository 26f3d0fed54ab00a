package app.offers.notification;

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
public final class ListMapUpdater_Factory implements Factory<ListMapUpdater> {
  @Override
  public ListMapUpdater get() {
    return newInstance();
  }

  public static ListMapUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListMapUpdater newInstance() {
    return new ListMapUpdater();
  }

  private static final class InstanceHolder {
    static final ListMapUpdater_Factory INSTANCE = new ListMapUpdater_Factory();
  }
}
